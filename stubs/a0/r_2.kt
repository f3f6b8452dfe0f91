// Stand-in for an R8-merged lambda class under the shrunk name `a0.r`, as app/fleet/ContentSection (mode 1, the FAQ page's
// bar) builds it: the navigation icon, a back arrow in [color] whose tap steps [state] back or leaves (the FAQ body's own
// back action, app.cargo.ui.ToggleStateAction selector 4).
package a0

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.cargo.ui.ToggleStateAction
import app.ui.screens.NavigationIcons
import app.ui4.unchecked

class r_2(private val onBack: () -> Unit, private val state: MutableState<*>, private val color: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            val back = ToggleStateAction(onBack, state, 4)
            IconButton(onClick = { back.invoke() }) { Icon(NavigationIcons.getBackIcon(), "بازگشت", tint = Color(color.toULong())) }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, changed)
    }
}
