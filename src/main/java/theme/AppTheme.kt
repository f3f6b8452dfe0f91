/*
 * Builds the app's Material theme from the user's theme mode. ThemeViewModel's mode is collected
 * as state and resolved to dark or light, with SYSTEM deferring to the device setting. That choice
 * picks a colour scheme built from packed AppColors values. The same mode state is provided
 * through LocalThemeState, and MaterialTheme wraps the content inside that provider, so screens
 * reading the mode recompose when it changes.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.bt.barex.app.theme.ThemeViewModel

/**
 * toULong keeps the bits, so Color reads the Long as a packed Compose colour value rather than an
 * ARGB int.
 */
private fun color(packed: Long) = Color(packed.toULong())

/**
 * The app's theme: the mode comes from ThemeViewModel (the user's saved choice), is handed to the
 * screens through LocalThemeState, and picks the light or dark Material colours.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val viewModel: ThemeViewModel = hiltViewModel()
    // The State object, not its value, is handed to ThemeState below so readers follow later
    // changes.
    val mode = viewModel.mode.collectAsState()
    val dark = when (mode.value) {
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }
    // Colour roles not listed here keep the defaults of the chosen Material scheme.
    val colorScheme = if (dark) {
        darkColorScheme(
            primary = color(AppColors.darkPrimary),
            onPrimary = color(AppColors.darkOnPrimary),
            secondary = color(AppColors.darkSecondary),
            tertiary = color(AppColors.darkTertiary),
            background = color(AppColors.darkBackground),
            surface = color(AppColors.darkSurface),
            onSurface = color(AppColors.darkOnSurface),
            outline = color(AppColors.darkOutline),
            error = color(AppColors.darkError),
        )
    } else {
        lightColorScheme(
            primary = color(AppColors.lightPrimary),
            onPrimary = color(AppColors.lightOnPrimary),
            secondary = color(AppColors.lightSecondary),
            tertiary = color(AppColors.lightTertiary),
            background = color(AppColors.lightBackground),
            surface = color(AppColors.lightSurface),
            onSurface = color(AppColors.lightOnSurface),
            outline = color(AppColors.lightOutline),
            error = color(AppColors.lightError),
        )
    }
    CompositionLocalProvider(LocalThemeState provides ThemeState(mode)) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
