// Stand-in for ImageVector.Builder under its shrunk name `C0.f`: the constructor in its compiled default-arguments form (dp as Float, tint as packed colour, defaults mask), b() = build(), a(builder, nodes, fill) = addPath(nodes, fill = fill) with the other defaults; each hands on to the real builder.
package C0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class f_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (mask and 0x80 != 0) false else autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun a(builder: f_2, nodes: List<PathNode>, fill: Brush?) {
            builder.builder.addPath(nodes, fill = fill)
        }
    }
}
