// Stand-in for R8's merged lambda `app.cargo.ui.CargoRouteLambda` (src/main/java's CargoRouteLambda.kt
// stays out: its other kinds need names no file declares): kind 0, the create-cargo graph's
// destinations, as that file registers them. Each step is a CreateCargoRoute variant; the containers
// (its CargoDetailsComposable and CreateCargoComposable(cargoId, ...), whose bodies are in no file)
// and the preview (CreateCargoComposable(mode, ...)) are CreateCargoContainer and CreateCargoPreviewScreen.
package app.cargo.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

class CargoRouteLambda(
    private val primaryAction: () -> Unit,
    private val navController: NavHostController,
    private val argument: String,
    private val secondaryAction: () -> Unit,
    private val createCargoMode: CreateCargoMode,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        val fromPreview = navArgument("fromPreview") { type = NavType.BoolType; defaultValue = false }
        fun step(route: String, variant: Int, arguments: List<androidx.navigation.NamedNavArgument> = emptyList()) =
            builder.composable(route, arguments) { CreateCargoRoute(primaryAction, navController, createCargoMode, variant)(this, it) }
        builder.composable("create_cargo/create_container") {
            CreateCargoContainer(null, primaryAction, secondaryAction, navController)
        }
        builder.composable("create_cargo/edit_container") {
            CreateCargoContainer(argument, primaryAction, secondaryAction, navController)
        }
        step("create_cargo/vehicle_combo", 6)
        step("create_cargo/edit_vehicle_combo/{fromPreview}", 7, listOf(fromPreview))
        step(
            "create_cargo/vehicle_details/{truckTypeId}?fromCombo={fromCombo}&fromPreview={fromPreview}", 8,
            listOf(
                navArgument("truckTypeId") { type = NavType.StringType },
                navArgument("fromCombo") { type = NavType.BoolType; defaultValue = false },
                fromPreview,
            ),
        )
        step("create_cargo/cargo_info", 0)
        step("create_cargo/edit_cargo_info/{fromPreview}", 1, listOf(fromPreview))
        step("create_cargo/origin", 2)
        step("create_cargo/edit_origin/{fromPreview}", 3, listOf(fromPreview))
        step("create_cargo/destination", 4)
        step("create_cargo/edit_destination/{fromPreview}", 5, listOf(fromPreview))
        builder.composable("create_cargo/preview") {
            CreateCargoPreviewScreen(createCargoMode, primaryAction, navController, secondaryAction)
        }
    }
}
