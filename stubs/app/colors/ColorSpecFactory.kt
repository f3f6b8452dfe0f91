// Stand-in under the decompiler's name `app.colors.ColorSpecFactory`: Default is the shape Modifier.background takes by default (RectangleShape), as compiled Java passes it.
package app.colors

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorSpecFactory {
    @JvmField val Default: Shape = RectangleShape
}
