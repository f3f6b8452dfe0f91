// Stand-in under the decompiler's name `graphics.Shapes`: defaultShape is the rectangle a background is drawn in when none is given.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val defaultShape: Shape = RectangleShape
}
