// The create-cargo graph's containers and preview as its kind 0 (app/cargo/ui/CreateCargoGraph, CargoRouteLambda's) builds
// them; their bodies (CargoDetailsComposable, CreateCargoComposable) are in no file: the create container and the edit
// container are CreateCargoContainer, the preview CreateCargoPreviewScreen (CreateCargoFlow.kt). CargoRouteLambda is
// that kind's class.
package app.cargo.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

typealias CargoRouteLambda = CreateCargoGraph

object CreateCargoContainers {
    /** "create_cargo/create_container": the done action also leaves the flow from the container. */
    fun CargoDetailsComposable(onDone: () -> Unit, navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { CreateCargoContainer(null, onDone, onDone, navController) }

    /** "create_cargo/edit_container" for [cargoId]. */
    fun CreateCargoComposable(cargoId: String, onDone: () -> Unit, onBack: () -> Unit, navController: NavHostController):
        @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { CreateCargoContainer(cargoId, onDone, onBack, navController) }

    /** "create_cargo/preview". */
    fun CreateCargoComposable(mode: CreateCargoMode, onDone: () -> Unit, navController: NavHostController, onBack: () -> Unit):
        @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { CreateCargoPreviewScreen(mode, onDone, navController, onBack) }
}
