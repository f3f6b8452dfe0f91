// Stand-in for R8's merged graphics statics `w0.H`: a = RectangleShape, d(argb) = Color(argb) as the packed colour value the callers use; each hands on to the real API.
package w0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object H_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
}
