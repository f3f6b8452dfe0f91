// Stand-in for the shrunk gradient helper q.b_2.b(colours), as app/cargo/ui/PanelContent's waybill source note calls
// it: a linear gradient over the colours (Brush.linearGradient, start to end).
package q

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object b_2 {
    @JvmStatic fun b(colors: List<Color>): Brush = Brush.linearGradient(colors)
}
