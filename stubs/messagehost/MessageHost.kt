// Stand-in under the decompiler's name `messagehost.MessageHost`: the message host in compiled form (state, modifier, composer, changed, defaults mask), the app's AppSnackbarHost.
package messagehost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.snackbar.AppSnackbarHost
import app.snackbar.SnackbarController
import app.ui4.unchecked

@Suppress("UNUSED_PARAMETER")
fun MessageHost(state: SnackbarController, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val block: @Composable () -> Unit = { AppSnackbarHost(state, modifier ?: Modifier) }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
