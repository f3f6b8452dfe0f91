// Stand-in for the statics R8 merged into TextStyle's shrunk class `Z0.M` (the type itself is mended to TextStyle, so the calls `Z0.M_2.a(...)` are pointed here): a = TextStyle.copy(...) with the defaults mask, handed on to the real copy.
package Z0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection

object M_2Kt {
    /**
     * style.copy(...) for the arguments the compiled call passes: color (mask bit 0), fontSize (1),
     * fontWeight (2), textAlign (15), textDirection (16), lineHeight (17); colours and text units
     * are packed longs, textAlign and textDirection their ints. A clear bit means "given". The
     * arguments in the places of [unused4], [unused5], [unused9] and [unused10] are never given in
     * the app's calls (always null/0 there), so their copy parameters are not known and are left
     * as they are in the style.
     */
    @JvmStatic
    fun a(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        unused4: Any?,
        unused5: Long,
        textAlign: Int,
        textDirection: Int,
        lineHeight: Long,
        unused9: Any?,
        unused10: Any?,
        mask: Int,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) app.ui4.J2_2.textUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            textAlign = if (given(15)) k1.k_2(textAlign).textAlign else style.textAlign,
            textDirection = if (given(16)) textDirection(textDirection) else style.textDirection,
            lineHeight = if (given(17)) app.ui4.J2_2.textUnit(lineHeight) else style.lineHeight,
        )
    }

    /** TextDirection for its int: 1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr, 5 ContentOrRtl. */
    private fun textDirection(value: Int): TextDirection = when (value) {
        1 -> TextDirection.Ltr
        2 -> TextDirection.Rtl
        3 -> TextDirection.Content
        4 -> TextDirection.ContentOrLtr
        5 -> TextDirection.ContentOrRtl
        else -> TextDirection.Unspecified
    }
}
