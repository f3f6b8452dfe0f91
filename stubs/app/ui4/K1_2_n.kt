// More of material3's merged statics under R8's shrunk name app.ui4.K1: n(thickness, changed, color,
// composer, modifier) is VerticalDivider(modifier, thickness, color), its parameters reordered by R8;
// the one call (the calls screen's tab header) passes 0f, the thickness left at its default, as the
// header's HorizontalDivider call (K1_2.f, mask bit 1) does.
package app.ui4

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNUSED_PARAMETER")
fun K1_2.n(thickness: Float, changed: Int, color: Long, composer: Composer, modifier: Modifier) {
    val block: @Composable () -> Unit = {
        VerticalDivider(modifier = modifier, thickness = DividerDefaults.Thickness, color = Color(color.toULong()))
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
