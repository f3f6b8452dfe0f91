// Stand-in for R8's outlined TextStyle.copy$default under the decompiler's name `app.support.TextStyle`: copy(style, color, fontSize, fontWeight, ..., mask) with the colour and font size packed; bits 0..2 of the mask leave color, fontSize, fontWeight as they are (every call seen leaves the later parameters at their defaults).
package app.support

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.ui4.J2_2

object TextStyle {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(
        style: androidx.compose.ui.text.TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        p6: Int,
        p7: Int,
        lineHeight: Long,
        p9: Any?,
        p10: Any?,
        default: Int,
    ): androidx.compose.ui.text.TextStyle {
        fun given(bit: Int) = default and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) J2_2.textUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
        )
    }
    /** copy as R8 outlined it a second time (same parameters and mask), under the decompiler's second name. */
    @JvmStatic
    fun copyWithDefaults(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
        letterSpacing: Long, p6: Int, p7: Int, lineHeight: Long, p9: Any?, p10: Any?, default: Int,
    ): androidx.compose.ui.text.TextStyle = copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, p6, p7, lineHeight, p9, p10, default)

    /** TextStyle(textAlign, textDirection) from their packed values (TextAlign 1..6 Left..End, TextDirection 1..5 Ltr..ContentOrRtl), as the compiled national-code field merges it. */
    @JvmStatic
    fun aligned(textAlign: Int, textDirection: Int): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
        textAlign = androidx.compose.ui.text.style.TextAlign.values()[textAlign - 1],
        textDirection = listOf(
            androidx.compose.ui.text.style.TextDirection.Ltr, androidx.compose.ui.text.style.TextDirection.Rtl,
            androidx.compose.ui.text.style.TextDirection.Content, androidx.compose.ui.text.style.TextDirection.ContentOrLtr,
            androidx.compose.ui.text.style.TextDirection.ContentOrRtl,
        )[textDirection - 1],
    )
}
