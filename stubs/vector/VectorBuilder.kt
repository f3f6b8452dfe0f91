// Stand-ins under the decompiler's names in `vector` for ImageVector.Builder in compiled form (constructor with its default mask, addPath as a static) and PathBuilder's constructor.
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") default: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(nodes, fill = fill)
        }
    }
}

@Suppress("UNUSED_PARAMETER")
fun PathBuilder(ignored: Int) = androidx.compose.ui.graphics.vector.PathBuilder()
