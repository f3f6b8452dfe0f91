/*
 * Formats numeric input with commas every three digits for display only, leaving the edited text
 * as typed, and pairs it with a CommaOffsetFilter so cursor positions map between the two.
 */
package app.cargo.ui

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ThousandSeparatorTransformation : androidx.compose.ui.text.input.VisualTransformation {
    override fun filter(
        text: androidx.compose.ui.text.AnnotatedString
    ): androidx.compose.ui.text.input.TransformedText {
        var value = text.text
        val length = value.length
        val identity = androidx.compose.ui.text.input.OffsetMapping.Identity
        // Empty text is passed through with the identity mapping, as is text for which toLongOrNull
        // returns null.
        if (length == 0) {
            return androidx.compose.ui.text.input.TransformedText(
                text,
                identity
            )
        }
        try {
            // toLongOrNull rejects anything but an optional leading sign and digits, and values
            // outside Long's range; e.g. "12a" stays as typed.
            val number = value.toLongOrNull(
            )
            if (number == null) {
                return androidx.compose.ui.text.input.TransformedText(
                    text,
                    identity
                )
            }
            val locale = Locale.US
            val symbols = DecimalFormatSymbols(
                locale
            )
            // Locale.US symbols with ',' as grouping keep the separator a comma on any device
            // locale, which CommaOffsetFilter counts on; "1234567" formats to "1,234,567".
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
        // The mapping is built from the formatted value; if formatting threw, value is still the
        // raw text and, holding no commas, maps each offset to itself.
        val mapping = CommaOffsetFilter(value, 0)
        return androidx.compose.ui.text.input.TransformedText(
            androidx.compose.ui.text.AnnotatedString(value),
            mapping
        )
    }
}
