// The status bar's colour override under the decompiler's name `app.appearance.ColorPalette` (app.cargo.ui.CargoStateUpdater's
// kind 16 writes it): uistate.SystemBarOverrides.statusBarOverride, which the app's system-bar effect reads.
package app.appearance

import androidx.compose.runtime.MutableState
import uistate.StatusBarOverride
import uistate.SystemBarOverrides

val ColorPalette: MutableState<StatusBarOverride?> get() = SystemBarOverrides.statusBarOverride
