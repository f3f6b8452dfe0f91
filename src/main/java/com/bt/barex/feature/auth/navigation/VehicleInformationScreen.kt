package com.bt.barex.feature.auth.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.cargo.ui.NavigationAction
import app.vehicle.ui.VehicleInfoScreen
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel

/**
 * The vehicle-information route under the name AuthFeatureEntry calls: the first commit's
 * VehicleInfoComponents.VehicleInfoScreen (theme, palette, the view model's load and messages, the
 * 17-argument VehicleInfoContent). That screen takes the entry's view model itself (hiltViewModel(), the
 * same one as [viewModel]). Its first lambda reaches VehicleInfoContent's onNext and its second the way
 * out (closeLogin's), whatever its parameter names say. From home or the account ("fromAccount=true") it
 * opens on the form and, saved, goes back marking "vehicleInfoUpdated"; at sign-up it goes on to home
 * (NavigationAction kind 1).
 */
@Composable
fun VehicleInformationScreen(navController: NavController, @Suppress("UNUSED_PARAMETER") viewModel: VehicleInfoViewModel) {
    val isEditMode = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getBoolean("fromAccount") ?: false
    VehicleInfoScreen(
        { NavigationAction(isEditMode, navController, 1).invoke() },
        { navController.popBackStack() },
        isEditMode,
    )
}
