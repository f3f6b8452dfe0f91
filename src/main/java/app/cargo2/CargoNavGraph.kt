/*
 * Registers five cargo screens on a navigation graph builder: the main route, origin and
 * destination pickers, a vehicle picker and a vehicle details screen. Each route's content is
 * built once, when invoke runs, from the constructor values, so invoke must be called while the
 * graph is being built. The vehicle filters are one MutableState object handed to the main, picker
 * and details routes, so any write made in a picker is seen through the same state by the main
 * route.
 */
package app.cargo2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.arguments.NavArgumentConfig
import app.common.LoadsTab
import app.destinations.DestinationPickerContent
import app.model.UserContext
import app.pickers.OriginPickerContent
import com.bt.barex.feature.list.MyLoadsViewModel

class CargoNavGraph(
    private val viewModel: MyLoadsViewModel,
    private val originArg: String,
    private val destArg: String,
    private val typeArg: ScreenContent,
    private val onBack: () -> Unit,
    private val navController: androidx.navigation.F_2,
    private val onPickOrigin: (String) -> Unit,
    private val onPickDest: (String) -> Unit,
    private val vehicleArgs: ComposableRouteGraph,
    private val isLoggedIn: Boolean,
    private val vehicleFilters: MutableState<List<Any>>,
    private val userContext: MutableState<UserContext>
) {

    operator fun invoke(graph: NavGraphBuilder) {
        // Only the main route receives the origin, destination and type arguments, the login flag and the user context.
        graph.composable(route = "cargo/main", content = CargoMainRoute(viewModel, originArg, destArg, typeArg, onBack, navController, onPickOrigin, onPickDest, vehicleArgs, isLoggedIn, vehicleFilters, userContext))

        graph.composable(route = "cargo/pick_origin", content = OriginPickerContent(navController, 28))

        graph.composable(route = "cargo/pick_dest", content = DestinationPickerContent(1, navController))

        // The vehicle picker and its details screen share the picked vehicle filters with the main route.
        graph.composable(route = "cargo/pick_vehicle", content = CargoNavRoutes(viewModel, navController, vehicleFilters, 0))

        // The {truckTypeId} placeholder is filled from the navigated path and described by the
        // navArgument entry of the same name, so navigating here needs a concrete value such as
        // cargo/pick_vehicle_details/5.
        graph.composable(
            route = "cargo/pick_vehicle_details/{truckTypeId}",
            arguments = listOf(navArgument("truckTypeId", NavArgumentConfig(1))),
            content = LoadsTab(navController, vehicleFilters, 2)
        )
    }
}
