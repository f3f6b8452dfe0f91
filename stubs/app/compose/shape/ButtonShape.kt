// Stand-ins under the decompiler's names `app.compose.shape.ButtonShape` (a Compose Shape as compiled Java holds it; it carries the real one) and `RoundedCornerShapes` (foundation's RoundedCornerShape(size: Dp), RoundedCornerShape(percent: Int) and RoundedCornerShape of four corners).
package app.compose.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class ButtonShape(@JvmField val real: Shape)

object RoundedCornerShapes {
    @JvmStatic fun cornerShape(size: Float): ButtonShape = ButtonShape(RoundedCornerShape(Dp(size)))
    @JvmStatic fun percentCornerShape(percent: Int): ButtonShape = ButtonShape(RoundedCornerShape(percent))
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp, its compiled default mask ignored (defaults are 0 dp). */
    @JvmStatic @Suppress("UNUSED_PARAMETER") fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): ButtonShape =
        ButtonShape(RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart)))
}
