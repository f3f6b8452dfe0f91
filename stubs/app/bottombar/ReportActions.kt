// Stand-in for the compiled call ReportActions.actionBar(...): the report form's action bar is ScreenComposables.BottomActionBar; packed colours and the composer are handed on to it.
package app.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui3.ScreenComposables
import app.ui4.unchecked

object ReportActions {
    @JvmStatic
    fun actionBar(
        onPrimaryClick: Function0<*>?, onSecondaryClick: Function0<*>, isPrimaryEnabled: Boolean, isSecondaryEnabled: Boolean,
        containerColor: Long, primaryColor: Long, onPrimaryColor: Long, secondaryColor: Long, onSecondaryColor: Long,
        modifier: Modifier, composer: Composer, changed: Int,
    ) {
        val block: @Composable () -> Unit = {
            ScreenComposables.BottomActionBar(
                onPrimaryClick?.let { unchecked<() -> Unit>(it) } ?: {}, unchecked(onSecondaryClick), isPrimaryEnabled, isSecondaryEnabled,
                Color(containerColor.toULong()), Color(primaryColor.toULong()), Color(onPrimaryColor.toULong()),
                Color(secondaryColor.toULong()), Color(onSecondaryColor.toULong()), modifier
            )
        }
        // Ignores changed and hands 0 on, whereas a compiled composable reads its caller's changed
        // bits to decide whether it may skip.
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
