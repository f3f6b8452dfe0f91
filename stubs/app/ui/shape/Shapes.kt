// Stand-ins for the names the decompiler gave foundation's RoundedCornerShape (app.ui.shape.ButtonShape) and its
// percent builder (DpKt.roundedCornerShape), as app/fleet/ItemsLazyContent (Java) names them.
package app.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class ButtonShape(percent: Int) : Shape by RoundedCornerShape(percent)

object DpKt {
    @JvmStatic
    fun roundedCornerShape(percent: Int): ButtonShape = ButtonShape(percent)
}
