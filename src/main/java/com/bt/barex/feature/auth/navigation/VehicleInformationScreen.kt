package com.bt.barex.feature.auth.navigation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.cargo.ui.NavigationAction
import app.snackbar.rememberSnackbarController
import app.vehicle.ui.VehicleInfoColors
import app.vehicle.ui.VehicleInfoContent
import app.vehicle.ui.VehicleInfoMessagesEffect
import app.vehicle.ui.background
import app.vehicle.ui.border
import app.vehicle.ui.cardBackground
import app.vehicle.ui.divider
import app.vehicle.ui.hint
import app.vehicle.ui.onPrimary
import app.vehicle.ui.primary
import app.vehicle.ui.surface
import app.vehicle.ui.textPrimary
import app.vehicle.ui.textSecondary
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import theme.LocalThemeState
import theme.ThemeMode

/**
 * The vehicle-information route: what VehicleInfoComponents' VehicleInfoScreen does (theme,
 * palette, the view model's load and messages), with the nav graph's view model, then the
 * 17-argument VehicleInfoContent. From home or the account ("fromAccount=true") it opens on the form and,
 * saved, goes back marking "vehicleInfoUpdated"; at sign-up it goes on to home (NavigationAction kind 1).
 */
@Composable
fun VehicleInformationScreen(navController: NavController, viewModel: VehicleInfoViewModel) {
    val isEditMode = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getBoolean("fromAccount") ?: false
    val onBack: () -> Unit = { navController.popBackStack() }
    val onContinue: () -> Unit = { NavigationAction(isEditMode, navController, 1).invoke() }
    val dark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    val colors = remember(dark) { VehicleInfoColors(dark) }
    val uiState = viewModel.uiState.collectAsState()
    val snackbar = rememberSnackbarController()
    LaunchedEffect(viewModel) { viewModel.load(false) }
    VehicleInfoMessagesEffect(uiState, snackbar, viewModel)

    // As VehicleInfoComponents' VehicleInfoScreen hands its palette to VehicleInfoContent, right to left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        VehicleInfoContent(
            isEditMode, onBack, uiState, colors.background, colors.surface, colors.cardBackground, colors.border,
            colors.textPrimary, colors.textSecondary, colors.divider, colors.hint, viewModel, onContinue, colors.primary,
            dark, snackbar, colors.onPrimary,
        )
    }
}
