// Stand-in under the decompiler's name `material.Dividers`: divider(modifier, thickness, color, composer, changed, default) is material3's HorizontalDivider in compiled form (bits 1 and 2 of the mask leave thickness and colour at their defaults); handed on to the real HorizontalDivider.
package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

object Dividers {
    @JvmStatic
    fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        val block: @Composable () -> Unit = {
            HorizontalDivider(
                modifier,
                if (default and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (default and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
