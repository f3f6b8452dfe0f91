// Stand-ins under the decompiler's names `app.compose.shape.ButtonShape` (a Compose Shape as compiled Java holds it; it carries the real one) and `RoundedCornerShapes` (foundation's RoundedCornerShape(size: Dp) and RoundedCornerShape(percent: Int)).
package app.compose.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class ButtonShape(@JvmField val real: Shape)

object RoundedCornerShapes {
    @JvmStatic fun cornerShape(size: Float): ButtonShape = ButtonShape(RoundedCornerShape(Dp(size)))
    @JvmStatic fun percentCornerShape(percent: Int): ButtonShape = ButtonShape(RoundedCornerShape(percent))
}
