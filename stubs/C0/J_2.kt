// Stand-in for the vector-path statics under the shrunk name `C0.J`: a = the default path fill type (PathFillType.NonZero, VectorKt.DefaultFillType).
package C0

import androidx.compose.ui.graphics.PathFillType

object J_2 {
    val a: PathFillType = PathFillType.NonZero
}
