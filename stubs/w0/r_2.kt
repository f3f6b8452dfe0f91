// Stand-in for R8's merged Color statics under the shrunk name `w0.r`: b(alpha, color) = Color(color).copy(alpha = alpha) as the packed colour value the callers use; c = Color equality, i = Color.toString, g = Color.Green packed, h = a static int R8 left read but unused.
package w0

import androidx.compose.ui.graphics.Color

object r_2 {
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
    @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
    @JvmField val g: Long = Color.Green.value.toLong()
    @JvmField val h: Int = 0
}
