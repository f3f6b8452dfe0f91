// Stand-in names for Compose's Path under R8's shrunk name w0.k (for app/account/CircleStarPainter): k_2.a() makes
// one (Path()); r_2.c read as a value is Color.White.
package w0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

typealias k_2 = Path

fun Path.Companion.a(): Path = Path()

val r_2.c: Long get() = Color.White.value.toLong()
