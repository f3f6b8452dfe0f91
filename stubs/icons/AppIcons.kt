// The decompiler's name `icons.AppIcons` (app/fleet/ButtonContentLambda's "go to settings" label): settings() is the
// filled Settings vector, as the location sheet's settings icon (app.cargo.ui.ScreenContentLambda's stand-in) draws it.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    @JvmStatic fun settings(): ImageVector = Icons.Filled.Settings
}
