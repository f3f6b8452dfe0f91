// Stand-in under the decompiler's name `shared.SharedHelpers` for the screens' remembered message host in compiled form: the app's rememberSnackbarController.
package shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.snackbar.SnackbarController
import app.snackbar.rememberSnackbarController
import app.ui4.unchecked

object SharedHelpers {
    @JvmStatic fun rememberMessageHost(composer: Composer): SnackbarController =
        unchecked<(Composer, Int) -> SnackbarController>(@Composable { rememberSnackbarController() }).invoke(composer, 0)
}
