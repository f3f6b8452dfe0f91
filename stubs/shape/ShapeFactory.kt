// Stand-in under the decompiler's name `shape.ShapeFactory` (the log-in phone field, app/vehicle/ui/LoginFormComposable):
// rounded(percent) is foundation's RoundedCornerShape(percent), handed on to app.compose.shape.RoundedCornerShapes.
package shape

import app.compose.shape.ButtonShape
import app.compose.shape.RoundedCornerShapes

object ShapeFactory {
    @JvmStatic fun rounded(percent: Int): ButtonShape = RoundedCornerShapes.percentCornerShape(percent)
}
