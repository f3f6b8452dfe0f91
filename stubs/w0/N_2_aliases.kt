// Stand-ins for Compose graphics under R8's shrunk names: N_2(color) is SolidColor(Color(color)) (the
// packed colour the callers use); r_2.b and r_2.f, read as values, are Color.Black and Color.Transparent.
package w0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun N_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

val r_2.b: Long get() = Color.Black.value.toLong()
val r_2.f: Long get() = Color.Transparent.value.toLong()
