// Stand-in name for Compose's white under R8's shrunk names (for app/account/CircleStarPainter): r_2.c read as a value
// is Color.White.
package w0

import androidx.compose.ui.graphics.Color

val r_2.c: Long get() = Color.White.value.toLong()
