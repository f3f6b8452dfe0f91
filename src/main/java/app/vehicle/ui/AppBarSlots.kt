package app.vehicle.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui.screens.NavigationIcons
import app.ui4.unchecked

/** The account bar's title slot (app.fleet.ContentSection mode 2; [kind] 1): no file holds its body. */
class TitleContent(private val color: Long, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { Text("حساب کاربری", color = Color(color.toULong())) }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, changed)
    }
}

/** The account bar's back button (app.fleet.ContentSection mode 2; [kind] 0): no file holds its body. */
class BackButtonContent(private val onBack: () -> Unit, private val color: Long, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            IconButton(onClick = onBack) { Icon(NavigationIcons.getBackIcon(), "بازگشت", tint = Color(color.toULong())) }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, changed)
    }
}
