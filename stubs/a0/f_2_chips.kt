// Stand-in for material3's AssistChipDefaults under R8's shrunk name a0.f (app/cargo/ui/LazyItemContent's chips):
// field a = its Height (in dp), a(containerColor, labelColor, composer) = assistChipColors(containerColor, labelColor).
package a0

import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

object f_2 {
    @JvmField val a: Float = AssistChipDefaults.Height.value

    @JvmStatic
    fun a(containerColor: Long, labelColor: Long, composer: Composer): ChipColors {
        val block: @Composable () -> ChipColors = {
            AssistChipDefaults.assistChipColors(containerColor = Color(containerColor.toULong()), labelColor = Color(labelColor.toULong()))
        }
        return unchecked<(Composer, Int) -> ChipColors>(block).invoke(composer, 0)
    }
}
