// Stand-in for material3's Text statics under the shrunk name `app.ui4.J2` (R8 dropped the unused autoSize parameter of the 18-parameter Text): b(...) takes the compiled call's arguments and defaults mask and hands on to the real material3 Text; a = LocalTextStyle.
package app.ui4

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object J2_2 {
    /** LocalTextStyle (the field R8 kept beside Text). */
    @JvmField val a = LocalTextStyle

    private const val SP = 1L shl 32
    private const val EM = 2L shl 32

    /** A TextUnit packed the way Compose packs it (unit type in the high word, value bits in the low word). */
    @JvmStatic fun packSp(value: Float): Long = SP or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The TextUnit of a packed value; 0 (and any other type) is Unspecified. */
    @JvmStatic fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and (0xFFL shl 32)) {
            SP -> value.sp
            EM -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style). Bit i of [default] marks parameter i of the 18-parameter Text as left at its default;
     * the dropped autoSize was parameter 3, so the arguments from fontSize on use bit index + 1.
     */
    @JvmStatic
    @JvmName("b")
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: k1.k_2?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(4)) textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(5)) fontStyle else null,
                fontWeight = if (given(6)) fontWeight else null,
                fontFamily = if (given(7)) fontFamily else null,
                letterSpacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(9)) textDecoration else null,
                textAlign = if (given(10)) textAlign?.textAlign else null,
                lineHeight = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(12)) overflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(13)) softWrap else true,
                maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (given(15)) minLines else 1,
                onTextLayout = if (given(16)) unchecked(onTextLayout) else null,
                style = if (given(17) && style != null) style else LocalTextStyle.current,
            )
        }
        unchecked<(Composer, Int) -> Unit>(content).invoke(composer, 0)
    }

    /** TextOverflow for its int value: 1 Clip, 2 Ellipsis, 3 Visible; 4 and 5 (Compose 1.8's StartEllipsis, MiddleEllipsis) become Ellipsis on 1.7. */
    private fun overflow(value: Int): TextOverflow = when (value) {
        2, 4, 5 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
