// Stand-in under the decompiler's name `material.CardComposables`: card(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, default) is material3's clickable Surface in compiled form (bit i of the mask leaves parameter i at its default; content is a composable lambda); handed on to the real Surface.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

object CardComposables {
    @JvmStatic
    fun card(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            val surface = Color(color.toULong())
            Surface(
                onClick = onClick,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else RectangleShape,
                color = surface,
                contentColor = if (given(5)) Color(contentColor.toULong()) else contentColorFor(surface),
                tonalElevation = if (given(6)) tonalElevation.dp else 0.dp,
                shadowElevation = if (given(7)) shadowElevation.dp else 0.dp,
                border = if (given(8)) border else null,
                interactionSource = if (given(9)) interactionSource else null,
            ) { unchecked<(Composer, Int) -> Unit>(content).invoke(androidx.compose.runtime.currentComposer, 0) }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
