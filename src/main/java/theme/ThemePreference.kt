package theme

import androidx.compose.runtime.MutableState

/**
 * The theme choice as the settings screen reads (mode) and writes it (state, ThemeModeAction):
 * one mutable state under the two names the compiled code uses.
 */
class ThemePreference(@JvmField val mode: MutableState<ThemeMode>) {
    @JvmField val state: MutableState<ThemeMode> = mode
}
