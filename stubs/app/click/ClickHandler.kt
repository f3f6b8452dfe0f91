// app.click.ClickHandler(color, kind): the draw lambda EmptyStateContent's skeleton (its else kind) hands to Canvas
// for its two lines; no file holds its body, so kinds 2 and 3 both fill the canvas with the colour given.
package app.click

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@Suppress("UNUSED_PARAMETER")
class ClickHandler(private val color: Long, kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(Color(color.toULong()))
}
