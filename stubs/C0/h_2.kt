// Stand-in for Compose's vector PathBuilder under its shrunk name `C0.h` (the constructor with an unused int, as compiled code builds it): n moveTo, l lineTo, j horizontalLineTo, k horizontalLineToRelative, s verticalLineTo, t verticalLineToRelative, g curveTo, h curveToRelative, f close, a_3 the node list; each hands on to the real PathBuilder.
package C0

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class h_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private val builder = PathBuilder()
    val a_3: List<PathNode> get() = builder.nodes

    fun n(x: Float, y: Float) { builder.moveTo(x, y) }
    fun l(x: Float, y: Float) { builder.lineTo(x, y) }
    fun j(x: Float) { builder.horizontalLineTo(x) }
    fun k(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun s(y: Float) { builder.verticalLineTo(y) }
    fun t(dy: Float) { builder.verticalLineToRelative(dy) }
    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun f() { builder.close() }
}
