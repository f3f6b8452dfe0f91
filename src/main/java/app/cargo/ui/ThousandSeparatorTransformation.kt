package app.cargo.ui

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ThousandSeparatorTransformation : app.text.input.F_2 {
    override fun b(
        text: Z0.g_2
    ): app.text.input.D_2 {
        var value = text.n
        val length = value.length
        val identity = e1.p_2.a
        // Empty text is passed through with the identity mapping, as is text for which e7.s_2.X
        // returns null.
        if (length == 0) {
            return app.text.input.D_2(
                text,
                identity
            )
        }
        try {
            val number = e7.s_2.X(
                value
            )
            if (number == null) {
                return app.text.input.D_2(
                    text,
                    identity
                )
            }
            val locale = Locale.US
            val symbols = DecimalFormatSymbols(
                locale
            )
            // Pinned to ',' because CommaOffsetFilter counts ','. A parsed 1234567 formats as
            // "1,234,567".
            symbols.groupingSeparator = ','
            val dec = "#,###"
            value = DecimalFormat(
                dec,
                symbols
            )
                .format(
                    number
                )
        } catch (e: Exception) {
            // on failure the text stays unformatted
        }
        val mapping = CommaOffsetFilter(value, 0)
        return app.text.input.D_2(
            Z0.g_2(value),
            mapping
        )
    }
}
