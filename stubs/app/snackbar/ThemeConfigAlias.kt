// The status bar override under the decompiler's name `app.snackbar.ThemeConfig` (app.cargo.ui.CargoStateUpdater's kind 16).
package app.snackbar

typealias ThemeConfig = uistate.StatusBarOverride
