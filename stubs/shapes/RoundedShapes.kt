// Stand-in under the decompiler's name `shapes.RoundedShapes`: rounded(size) is RoundedCornerShape(size.dp).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic fun rounded(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)
}
