/*
 * Builds the settings destination. The settings view model's state is mirrored into a Compose
 * state. The theme mode lives in a ThemePreference seeded from the activity-scoped ThemeViewModel,
 * and later picks are written back to that view model. The resolved dark flag selects a
 * SettingsColors palette. SettingsScreen then runs under a right-to-left layout direction with the
 * palette, the back action, the state holders, the context and the view model.
 */
package com.bt.barex.feature.list.navigation

import androidx.activity.ComponentActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.account.SettingsColors
import app.account.SettingsScreen
import app.account.SettingsUiState
import com.bt.barex.app.theme.ThemeViewModel
import com.bt.barex.feature.list.account.SettingsViewModel
import kotlinx.coroutines.flow.drop
import theme.AppColors
import theme.ThemeMode
import theme.ThemePreference

/** The settings screen's back action. */
internal class SettingsNavAction(private val controller: NavController) : () -> Unit {
    override fun invoke() {
        controller.popBackStack()
    }
}

/**
 * The "account/settings" destination: SettingsScreen with the settings view model's state, right to
 * left. The theme choice is the activity's ThemeViewModel mode (the one the app theme reads); a pick
 * on this screen is handed to it.
 */
@Composable
internal fun SettingsComposable(
    controller: NavController,
    onBack: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
    themeViewModel: ThemeViewModel = hiltViewModel(LocalContext.current as ComponentActivity),
) {
    val context = LocalContext.current
    // The state is seeded with the current value, so the first frame has state before the
    // collector below has run.
    val uiState: MutableState<SettingsUiState> = remember(viewModel) { mutableStateOf(viewModel.uiState.value) }
    // Collection lasts while this composition keeps the same view model; a different view model
    // restarts it.
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
    // The preference gets its own MutableState, seeded once from the activity's mode per
    // themeViewModel; after that, this state is what the screen reads and changes.
    val themePreference = remember(themeViewModel) { ThemePreference(mutableStateOf(themeViewModel.mode.value)) }
    LaunchedEffect(themePreference) {
        // drop(1) skips the seeded mode that snapshotFlow emits first, so setMode runs only for
        // picks made on this screen.
        snapshotFlow { themePreference.mode.value }.drop(1).collect { themeViewModel.setMode(it) }
    }
    val dark = when (themePreference.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    // Keyed on dark, the palette is rebuilt only when light and dark switch, not on every
    // recomposition.
    val palette = remember(dark) { palette(dark) }
    val screen = SettingsScreen(palette, onBack, uiState, context, viewModel, themePreference)
    // Rtl is provided only around the settings screen, not to the rest of the app.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        screen.invoke(currentComposer, 0)
    }
}

private fun palette(dark: Boolean): SettingsColors {
    // pick returns the dark colour when dark and the light one otherwise; the fifth and tenth
    // entries both use the primary pair.
    fun pick(d: Long, l: Long) = if (dark) d else l
    return SettingsColors(
        pick(AppColors.darkBackground, AppColors.lightBackground), pick(AppColors.darkSurface, AppColors.lightSurface),
        pick(AppColors.darkTextPrimary, AppColors.lightTextPrimary), pick(AppColors.darkTextSecondary, AppColors.lightTextSecondary),
        pick(AppColors.darkPrimary, AppColors.lightPrimary), pick(AppColors.CardBackgroundDark, AppColors.CardBackgroundLight),
        pick(AppColors.darkOutline, AppColors.lightOutline), pick(AppColors.darkDivider, AppColors.lightDivider),
        pick(AppColors.darkMuted, AppColors.lightMuted), pick(AppColors.darkPrimary, AppColors.lightPrimary),
    )
}
