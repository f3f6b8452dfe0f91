/*
 * Registers three cargo-flow destinations: a truck list with a view model scoped to its own entry,
 * a vehicle details screen built from route arguments, and a type selection screen. The details
 * screen passes its refresh token to the previous back stack entry before popping. The selection
 * screen writes straight into the caller-owned selectedVehicles, so the changes persist beyond
 * that destination.
 */
package app.cargo.ui

import android.net.Uri
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.cargo.detail.VehicleDetailsScreenWithSelection
import app.cargo.ui2.TruckItemsScreen
import app.cargo.ui.TruckTypeSelectionHandler
import app.fleet.VehicleFilterItem
import app.model.AgreementStatus
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import com.bt.barex.feature.list.navigation.VehicleFilterViewModel

fun NavGraphBuilder.cargoDetailsRoutes(
    navController: androidx.navigation.NavController,
    onBack: () -> Unit,
    onOpenCall: (String) -> Unit,
    selectedVehicles: MutableState<List<VehicleFilterItem>>,
) {
    composable(route = CreateCargoRoutes.ROOT) { backStackEntry ->
        val vm = hiltViewModel<CreateCargoViewModel>(backStackEntry)
        // The Unit key makes the load run once each time this entry enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) { vm.loadCargo() }
        // Both back callbacks go through this, so the form is always reset before the caller's
        // onBack leaves the screen.
        val exitForm = {
            vm.resetForm()
            onBack()
        }
        TruckItemsScreen(
            onBackClick = { exitForm() },
            onBack = { exitForm() },
            onNavigate = { type -> navController.navigate(CreateCargoRoutes.applyVehicle(type)) },
            onNavigateHome = { navController.navigate(CreateCargoRoutes.applyVehicleHome()) },
            viewModel = vm
        )
    }

    composable(
        route = CreateCargoRoutes.VEHICLE_APPLY_CALL_ROUTE
    ) { backStackEntry ->
        val cargoId = backStackEntry.arguments
            ?.getString("cargoId")
            ?.let(Uri::decode)
            ?.takeIf { it.isNotBlank() }
        // An absent result becomes the UNKNOWN name. A present but unrecognised one, say "FOO",
        // makes valueOf throw below, and runCatching also maps it to UNKNOWN.
        val callResult = backStackEntry.arguments
            ?.getString("result")
            ?: AgreementStatus.UNKNOWN.name
        val callStatus = backStackEntry.arguments
            ?.getString("status")
            .orEmpty()
        val time = backStackEntry.arguments
            ?.getString("time")
            .orEmpty()
        // Observed as state, so a new token placed in this entry's saved state recomposes the
        // details screen with it. It is 0 until one is set.
        val callDetailsRefreshToken by backStackEntry.savedStateHandle
            .getStateFlow("callDetailsRefreshToken", 0L)
            .collectAsState()
        VehicleDetailsScreenWithSelection(
            cargoId,
            runCatching { AgreementStatus.valueOf(callResult) }.getOrDefault(AgreementStatus.UNKNOWN),
            Uri.decode(callStatus),
            Uri.decode(time),
            callDetailsRefreshToken,
            {
                // Copied to the previous entry under callStatusRefreshToken, the key the calls and
                // loads destination observes. This happens before popping, so the value is there
                // when that entry resumes.
                navController.previousBackStackEntry?.savedStateHandle?.set("callStatusRefreshToken", callDetailsRefreshToken)
                navController.popBackStack()
            },
            onOpenCall,
            { type -> navController.navigate(CreateCargoRoutes.applyVehicle(type)) },
            null,
            null,
        )
    }

    composable(
        route = CreateCargoRoutes.COMBINED_VEHICLE_SELECTION_ROUTE
    ) { entry ->
        val typeId = entry.arguments
            ?.getString("truckTypeId")
            ?: ""
        // With no owner given, the view model is scoped to this destination's back stack entry.
        val vehicleFilterViewModel: VehicleFilterViewModel = hiltViewModel()
        val catalog by vehicleFilterViewModel.vehicleCatalog.collectAsState()
        // onAddVehicleInfo drops every entry whose id equals typeId and appends the new vehicle.
        // So [a(id x), b(id y)] with typeId x becomes [b, new]. onSelectVehicle only drops those
        // entries.
        TruckTypeSelectionHandler(
            typeId = typeId,
            catalog = catalog,
            truckRegistry = selectedVehicles.value,
            onAddVehicle = { navController.navigate(CreateCargoRoutes.VEHICLE_FILTER_MODAL) },
            onAddVehicleInfo = { vehicle ->
                selectedVehicles.value = selectedVehicles.value.filterNot { it.id == typeId } + vehicle
                navController.popBackStack()
            },
            onSelectVehicle = {
                selectedVehicles.value = selectedVehicles.value.filterNot { it.id == typeId }
            },
        )
    }

}
