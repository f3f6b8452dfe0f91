// The theme names that the create-cargo step screens import from app.theme, pointed at the app's
// own theme package: AppColors, ThemeMode, ThemeSettings (theme.ThemeState, whose mode is State)
// and LocalThemeSettings (theme.LocalThemeState).
package app.theme

typealias AppColors = theme.AppColors
typealias ThemeMode = theme.ThemeMode
typealias ThemeSettings = theme.ThemeState

val LocalThemeSettings get() = theme.LocalThemeState

/** The filled buttons' content colour (app.ui.theme.ButtonContentLight). */
val ButtonContentColor get() = app.ui.theme.ButtonContentLight

/** The weight sheet's palette: the app's theme.ColorPalette. */
typealias ColorPalette = theme.ColorPalette
