// Stand-in under the decompiler's name `text.TextAppearance` as the log-in phone field (app/vehicle/ui/LoginFormComposable)
// calls it: create is TextStyle's constructor in compiled form (colour packed, bit 0 of the mask; text alignment and text
// direction as their packed values 1..6 Left..End and 1..5 Ltr..ContentOrRtl, bits 15 and 16; the rest left at their
// defaults in the call seen), copyOf is TextStyle.copy in compiled form, handed on to app.support.TextStyle.copy.
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

object TextAppearance {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, textDirection: Int,
        lineHeight: Long, p7: Any?, p8: Any?, default: Int,
    ): TextStyle {
        fun given(bit: Int) = default and (1 shl bit) == 0
        return TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            textAlign = if (given(15)) TextAlign.values()[textAlign - 1] else TextAlign.Unspecified,
            textDirection = if (given(16)) {
                listOf(TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr, TextDirection.ContentOrRtl)[textDirection - 1]
            } else TextDirection.Unspecified,
        )
    }

    @JvmStatic
    fun copyOf(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        p6: Int, p7: Int, lineHeight: Long, p9: Any?, p10: Any?, default: Int,
    ): TextStyle = app.support.TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, p6, p7, lineHeight, p9, p10, default)
}
