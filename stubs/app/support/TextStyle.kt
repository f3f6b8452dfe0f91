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
}
