// Stand-in for material3's CheckboxDefaults.colors under the shrunk name `app.ui4.B`: a(checkedColor, uncheckedColor, checkmarkColor) with packed colours, handed on to the real colors().
package app.ui4

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object B_2 {
    @JvmStatic
    fun a(checkedColor: Long, uncheckedColor: Long, checkmarkColor: Long, composer: Composer): CheckboxColors {
        val block: @Composable () -> CheckboxColors = {
            CheckboxDefaults.colors(
                checkedColor = Color(checkedColor.toULong()),
                uncheckedColor = Color(uncheckedColor.toULong()),
                checkmarkColor = Color(checkmarkColor.toULong()),
            )
        }
        return unchecked<(Composer, Int) -> CheckboxColors>(block).invoke(composer, 0)
    }
}
