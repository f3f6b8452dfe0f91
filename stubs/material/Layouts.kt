// Stand-in under the decompiler's name `material.Layouts` (no file declares it): scaffold is material3's Scaffold in
// compiled form, as the login scaffold body (app.vehicle.ui.LoginScreenContent) calls it; handed on to app.ui4.S1_2.a.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Layouts {
    @JvmStatic fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = app.ui4.S1_2.a(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets,
        content, composer, changed, default,
    )
}
