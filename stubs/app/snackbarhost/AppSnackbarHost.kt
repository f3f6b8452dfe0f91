// Stand-in for the compiled call AppSnackbarHost.show(controller, modifier, composer, changed, default): handed on to the app's own composable app.snackbar.AppSnackbarHost.
package app.snackbarhost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.snackbar.SnackbarController
import app.ui4.unchecked

object AppSnackbarHost {
    @JvmStatic
    fun show(controller: SnackbarController?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val block: @Composable () -> Unit = {
            app.snackbar.AppSnackbarHost(controller!!, modifier ?: Modifier)
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
