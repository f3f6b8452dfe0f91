/*
 * Draws a clickable surface. The caller's modifier gets the minimum interactive size and a surface
 * background built from the shape in brush, an elevation-adjusted color, the border and a corner
 * radius in pixels. It is then made clickable with a ripple and marked as a traversal group. The
 * content lambda named shape is drawn inside a Box.
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.material3.internal.ChildSemanticsNodeElement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.unit.Dp

public class MinimumTouchTargetContent(val modifier: Modifier, val brush: Shape, val color: Color, val borderWidth: Dp, val border: BorderStroke, val interactionSource: MutableInteractionSource, val enabled: Boolean, val onClick: () -> Unit, val radius: Dp, val shape: @Composable () -> Unit) {
	@Composable
	public operator fun invoke() {
		val modifier2: Modifier = this.modifier.then(MinimumInteractiveModifier)
		val graphicsLayer: Color = surfaceColorAtElevation(this.color, this.borderWidth)
		// The corner radius is converted with the current density, so 8.dp becomes 16f at density
		// 2.
		val cornerRadiusPx: Float = with(LocalDensity.current) { radius.toPx() }
		val modifier3: Modifier = modifier2.surface(this.brush, graphicsLayer, this.border, cornerRadiusPx)
		// propagateMinConstraints passes the box's minimum size to the content, so the content
		// fills the enlarged touch target.
		Box(
			modifier3
				.clickable(interactionSource = this.interactionSource, indication = ripple(), enabled = this.enabled, onClick = this.onClick)
				.then(ChildSemanticsNodeElement { isTraversalGroup = true }),
			propagateMinConstraints = true
		) {
			shape()
		}
	}
}
