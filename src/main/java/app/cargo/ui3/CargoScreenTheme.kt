package app.cargo.ui3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import uistate.SystemBarOverrides

// The cargo screen's status-bar effect pieces that app.cargo.ui.CargoStateUpdater's kind 16 names (no file holds them):
// the status bar's colour while that screen shows (the palette's primary colour), and the effect's result, which
// takes the override away again when the screen leaves.

val cargoScreenTheme: Color get() = Color(theme.ColorPalette.primaryColor.toULong())

class CargoScreenDisposeResult : DisposableEffectResult {
    override fun dispose() {
        SystemBarOverrides.statusBarOverride.value = null
    }
}
