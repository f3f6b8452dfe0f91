/*
 * Draws a surface background with an elevation-adjusted color, border and pixel corner radius
 * around the content lambda. The surface is not clickable, but it still takes pointer input.
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

public class PointerBoxContent(val modifier: Modifier, val brush: Shape, val color: Color, val borderWidth: Dp, val border: BorderStroke, val cornerRadius: Dp, val shape: @Composable () -> Unit) {
	@Composable
	public operator fun invoke() {
		val graphicsLayer: Color = surfaceColorAtElevation(this.color, this.borderWidth)
		// The corner radius is converted with the current density, so 4.dp becomes 10f at density
		// 2.5.
		val cornerRadiusPx: Float = with(LocalDensity.current) { cornerRadius.toPx() }
		val modifier: Modifier = this.modifier.surface(this.brush, graphicsLayer, this.border, cornerRadiusPx)
		// mergeDescendants false keeps each child's semantics separate, while isTraversalGroup
		// keeps the children together in screen-reader order.
		Box(
			modifier
				.semantics(mergeDescendants = false) { isTraversalGroup = true }
				// Consumes pointer input so it does not reach content behind the box
				.pointerInput(Unit) {},
			propagateMinConstraints = true
		) {
			shape()
		}
	}
}
