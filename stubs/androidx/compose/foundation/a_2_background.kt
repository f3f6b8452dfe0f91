// foundation's BackgroundKt.background(modifier, brush, shape, alpha) with its defaults mask under R8's shrunk name
// androidx.compose.foundation.a_2.a, as app/cargo/ui/PanelContent calls it (shape null: the rectangle).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun a_2.a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)
