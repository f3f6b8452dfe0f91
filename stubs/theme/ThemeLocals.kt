// Stand-in under the decompiler's name `theme.ThemeLocals` for the app theme's composition local (under both names the compiled screens use), which the app declares as theme.LocalThemeState.
package theme

object ThemeLocals {
    @JvmField val LocalThemeSettings = LocalThemeState
    @JvmField val localTheme = LocalThemeState
}
