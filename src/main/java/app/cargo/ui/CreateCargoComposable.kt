/*
 * Registers the create, edit and calls-and-loads destinations of the cargo flow. The create
 * destination takes its form view model from the container graph entry of the current mode. The
 * edit destination scopes one to its own entry and loads the cargo by the given cargoId. The calls
 * and loads destination reads a refresh token and an opening tab from its saved state handle. The
 * details destination writes that token before popping back, and the tab callback writes the tab
 * into the same handle.
 */
package app.cargo.ui

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.cargo.create.CreateCargoRoute
import app.cargo.ui3.CallsAndLoadsScreen
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

fun NavGraphBuilder.createCargoRoutes(
    navController: NavController,
    mode: CreateCargoMode,
    cargoId: String,
    onClose: () -> Unit,
    onNavigateHome: () -> Unit,
    onCreateCall: () -> Unit,
    onOpenCall: (String) -> Unit,
    onOpenCargo: (String) -> Unit,
) {
    composable(route = CreateCargoRoutes.CREATE_CARGO_ROUTE) { backStackEntry ->
        // The form view model belongs to the container graph of the current mode, so every form step shares it
        val parentEntry = remember(backStackEntry) {
            // getBackStackEntry throws if the container route is not on the back stack, so this
            // destination has to be reached inside that container graph.
            if (mode == CreateCargoMode.EDIT) {
                navController.getBackStackEntry("create_cargo/edit_container")
            } else {
                navController.getBackStackEntry("create_cargo/create_container")
            }
        }
        val vm = hiltViewModel<CreateCargoViewModel>(parentEntry)
        // After submitting, edit mode pops back to the previous entry; otherwise onClose ends the
        // whole flow.
        CreateCargoRoute(
            onSubmit = {
                vm.submit(mode)
                if (mode == CreateCargoMode.EDIT) navController.popBackStack() else onClose()
            },
            onBack = {
                vm.resetForm()
                onClose()
            },
            onNavigateHome = onNavigateHome,
            onNavigateToPelsaNex = { navController.navigate(CreateCargoRoutes.CALL_OPTIONS_GRAPH) },
            onNavigateToCreateCargo = { navController.navigate(CreateCargoRoutes.CREATE_CALL_GRAPH) },
            onNavigateToCallsAndLoads = { navController.navigate(CreateCargoRoutes.GRAPH_CALLS_AND_LOADS_CONTENT) },
            onNavigateBack = {
                when {
                    // navigateUp returns false when there is nothing to go up to, and only then is
                    // the menu route opened.
                    !navController.navigateUp() -> navController.navigate(CreateCargoRoutes.MENU_ROUTE)
                }
            },
            viewModel = vm
        )
    }

    composable(
        route = CreateCargoRoutes.EDIT_ROUTE
    ) { backStackEntry ->
        val vm = hiltViewModel<CreateCargoViewModel>(backStackEntry)
        // Runs once per composition entry, loading the cargo named by the cargoId passed into
        // createCargoRoutes.
        LaunchedEffect(Unit) { vm.loadCargoForEdit(cargoId) }
        CreateCargoRoute(
            onSubmit = {
                vm.submit(CreateCargoMode.EDIT)
                onClose()
            },
            onBack = {
                vm.resetForm()
                onClose()
            },
            onNavigateHome = onNavigateHome,
            onNavigateToPelsaNex = { navController.navigate(CreateCargoRoutes.CALL_OPTIONS_GRAPH) },
            onNavigateToCreateCargo = { navController.navigate(CreateCargoRoutes.CREATE_CALL_GRAPH) },
            onNavigateToCallsAndLoads = { navController.navigate(CreateCargoRoutes.GRAPH_CALLS_AND_LOADS_CONTENT) },
            onNavigateBack = {
                when {
                    !navController.navigateUp() -> navController.navigate(CreateCargoRoutes.MENU_ROUTE)
                }
            },
            viewModel = vm
        )
    }

    composable(
        CreateCargoRoutes.GRAPH_CALLS_AND_LOADS_CONTENT
    ) { backStackEntry ->
        // Refresh token and opening tab are handed over through the saved state handle
        val callStatusRefreshToken by backStackEntry.savedStateHandle
            .getStateFlow("callStatusRefreshToken", 0L)
            .collectAsState()
        // Defaults to -1 until a tab is stored. The callback passed below stores the chosen tab
        // under this same key, so it is read back here on the next recomposition.
        val initialTab by backStackEntry.savedStateHandle
            .getStateFlow("initialTab", -1)
            .collectAsState()

        CallsAndLoadsScreen(
            onCreateCall,
            {
                // launchSingleTop keeps a second copy of the form from being pushed when it is
                // already on top of the stack.
                navController.navigate(CreateCargoRoutes.CREATE_CARGO_ROUTE) {
                    launchSingleTop = true
                }
            },
            { type -> navController.navigate(CreateCargoRoutes.applyVehicle(type)) },
            onOpenCall,
            { initTab -> navController.navigate(CreateCargoRoutes.callOptionsRoute(initTab = initTab)) },
            { route -> navController.navigate(route) },
            onOpenCargo,
            { tab -> backStackEntry.savedStateHandle["initialTab"] = tab },
            callStatusRefreshToken,
            initialTab,
        )
    }
}
