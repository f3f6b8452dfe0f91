// Stand-in for material3's Icon statics under the shrunk name `app.ui4.w0`: a = Icon(painter, ...), b = Icon(imageVector, ...), taking the compiled call's arguments and defaults mask and handing on to the real material3 Icon.
package app.ui4

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object w0_2 {
    /** Icon(painter, contentDescription, modifier, tint); tint is a packed colour; bit i of [default] leaves parameter i at its default. */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                tint = if (given(3)) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }

    /** Icon(imageVector, contentDescription, modifier, tint); as [a]. */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                tint = if (given(3)) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
