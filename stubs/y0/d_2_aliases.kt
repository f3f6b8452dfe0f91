// Stand-in names for Compose's DrawScope under R8's shrunk name y0.d (for app/account/CircleStarPainter): c() is the
// size packed as two float bit patterns (width high, height low); the statics a0 (drawCircle: radius, defaults
// mask, packed colour, packed centre) and n0 (drawPath: path, packed colour, style, defaults mask) hand on to it.
package y0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias d_2 = DrawScope

fun DrawScope.c(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.a0(radius: Float, mask: Int, color: Long, center: Long, scope: DrawScope) =
    scope.drawCircle(Color(color.toULong()), radius, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())))

@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.n0(scope: DrawScope, path: Path, color: Long, style: Any?, mask: Int) =
    scope.drawPath(path, Color(color.toULong()))
