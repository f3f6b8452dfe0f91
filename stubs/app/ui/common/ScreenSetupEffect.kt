// Stand-in: the screens' system-bar setup effect (ScreenComposables.SystemBarsColorEffect in app/ui3 is the same effect, still excluded); it does nothing here.
package app.ui.common

import androidx.compose.runtime.Composable

@Composable
fun ScreenSetupEffect() {
}
