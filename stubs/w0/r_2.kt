// Stand-in for R8's merged Color statics under the shrunk name `w0.r`: b(alpha, color) = Color(color).copy(alpha = alpha) as the packed colour value the callers use.
package w0

import androidx.compose.ui.graphics.Color

object r_2 {
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
