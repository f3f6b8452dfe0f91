// Stand-in for material3's Surface under the shrunk name `app.ui4.C2`: a(...) takes the compiled call's arguments and defaults mask and hands on to the real material3 Surface.
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object C2_2 {
    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * content); colours packed, elevations in dp; bit i of [default] leaves parameter i at its default.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Number,
        shadowElevation: Number,
        border: BorderStroke?,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            val surfaceColor = if (given(2)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
            Surface(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                shape = if (given(1) && shape != null) shape else RectangleShape,
                color = surfaceColor,
                contentColor = if (given(3)) Color(contentColor.toULong()) else contentColorFor(surfaceColor),
                tonalElevation = if (given(4)) tonalElevation.toFloat().dp else 0.dp,
                shadowElevation = if (given(5)) shadowElevation.toFloat().dp else 0.dp,
                border = if (given(6)) border else null,
                content = unchecked(content),
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
