package theme

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/** What the screens read of the theme: the chosen mode, as state so that a change recomposes them. */
class ThemeState(val mode: State<ThemeMode>)

/** The theme state that AppTheme provides; outside AppTheme the mode is SYSTEM. */
val LocalThemeState = staticCompositionLocalOf { ThemeState(mutableStateOf(ThemeMode.SYSTEM)) }
