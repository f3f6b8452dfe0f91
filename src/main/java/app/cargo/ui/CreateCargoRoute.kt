/*
 * Picks one screen of the cargo create or edit flow from the integer variant fixed at construction
 * and composes it. Each branch first finds the container back stack entry that matches the mode
 * and gets the CreateCargoViewModel scoped to that entry through Hilt. It then builds remembered
 * callbacks from the view model, onDone and the NavHostController, and passes them with the model
 * to the screen. Every branch takes its model from the container entry, not from its own
 * destination entry, so what one step writes stays visible to the others while the container is on
 * the back stack. The container route must already be on the back stack when any branch composes.
 */
package app.cargo.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.F_2
import androidx.navigation.NavBackStackEntry
import app.cargo.ui3.CargoFormScreen as TruckTypeScreen
import app.common.CallbackWrapper
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

/**
 * Content of the create-cargo destinations; [variant] selects the screen.
 * Every screen shares the [CreateCargoViewModel] scoped to the container back stack entry.
 */
class CreateCargoRoute(
    private val onDone: () -> Unit,
    private val navController: androidx.navigation.NavHostController,
    private val mode: CreateCargoMode,
    private val variant: Int
) {

    /**
     * The navigation host calls this as route(scope, entry) when it composes a destination. The
     * same instance always renders the same branch, because variant is a constructor value.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Variants 0 and 1 show the step screen, 2 and 3 the details screen, 4 and 5 the options
        // screen, and 6 and 7 the form screen. Any other value, negatives included, goes to the
        // truck type branch. The two branches of each pair mostly differ in the integers handed to
        // the callbacks.
        when (variant) {
            0 -> {
                // The lookup runs again only when the destination entry changes. Mode is not a
                // key, because it never changes for this instance. getBackStackEntry throws
                // IllegalArgumentException if the chosen container route is not on the back stack,
                // so EDIT needs the edit container and every other mode needs the create
                // container.
                val parentEntry = remember(backStackEntry) {
                    if (mode == CreateCargoMode.EDIT) navController.getBackStackEntry("create_cargo/edit_container")
                    else navController.getBackStackEntry("create_cargo/create_container")
                }
                // Passing the container entry as owner makes every variant get the same view model
                // instance for as long as that entry lives.
                val model: CreateCargoViewModel = hiltViewModel(parentEntry)
                // Keyed on model and onDone, so a new model or a new completion lambda replaces
                // the callback rather than leaving it holding the old ones.
                val modelAction = remember(model, onDone) { CargoModelCallback(model, onDone, 1) }
                val firstNavAction = remember(navController) { CargoNavigationCallback(navController, 1) }
                // The wrapper is keyed on modelAction, so it is rebuilt whenever modelAction is
                // replaced and never wraps an outdated callback.
                val wrappedModelAction = remember(modelAction) { CallbackWrapper(modelAction, 9) }
                val secondNavAction = remember(navController) { CargoNavigationCallback(navController, 2) }
                // The step screen takes the model callback between its two navigation callbacks,
                // while the details and options screens take it after both, so the argument order
                // differs between screens.
                CreateCargoStepScreen(firstNavAction, wrappedModelAction, secondNavAction, model)
            }
            1 -> {
                val parentEntry = remember(backStackEntry) {
                    if (mode == CreateCargoMode.EDIT) navController.getBackStackEntry("create_cargo/edit_container")
                    else navController.getBackStackEntry("create_cargo/create_container")
                }
                val model: CreateCargoViewModel = hiltViewModel(parentEntry)
                backStackEntry.arguments?.getBoolean("fromPreview")
                val modelAction = remember(model, onDone) { CargoModelCallback(model, onDone, 2) }
                val firstNavAction = remember(navController) { CargoNavigationCallback(navController, 3) }
                val wrappedModelAction = remember(modelAction) { CallbackWrapper(modelAction, 10) }
                val secondNavAction = remember(navController) { CargoNavigationCallback(navController, 4) }
                CreateCargoStepScreen(firstNavAction, wrappedModelAction, secondNavAction, model)
            }
            2 -> {
                val parentEntry = remember(backStackEntry) {
                    if (mode == CreateCargoMode.EDIT) navController.getBackStackEntry("create_cargo/edit_container")
                    else navController.getBackStackEntry("create_cargo/create_container")
                }
                val model: CreateCargoViewModel = hiltViewModel(parentEntry)
                // Within this file each callback class gets a distinct integer at every call site,
                // so copying a branch without changing its numbers would make two screens share a
                // value.
                val modelAction = remember(model, onDone) { CargoModelCallback(model, onDone, 3) }
                val firstNavAction = remember(navController) { CargoNavigationCallback(navController, 5) }
                val secondNavAction = remember(navController) { CargoNavigationCallback(navController, 6) }
                val wrappedModelAction = remember(modelAction) { CallbackWrapper(modelAction, 11) }
                // The details screen takes both navigation callbacks first and the wrapped model
                // callback third.
                CreateCargoDetailsScreen(firstNavAction, secondNavAction, wrappedModelAction, model)
            }
            3 -> {
                val parentEntry = remember(backStackEntry) {
                    if (mode == CreateCargoMode.EDIT) navController.getBackStackEntry("create_cargo/edit_container")
                    else navController.getBackStackEntry("create_cargo/create_container")
                }
                val model: CreateCargoViewModel = hiltViewModel(parentEntry)
                backStackEntry.arguments?.getBoolean("fromPreview")
                val modelAction = remember(model, onDone) { CargoModelCallback(model, onDone, 4) }
                val firstNavAction = remember(navController) { CargoNavigationCallback(navController, 7) }
                val secondNavAction = remember(navController) { CargoNavigationCallback(navController, 8) }
                val wrappedModelAction = remember(modelAction) { CallbackWrapper(modelAction, 12) }
                CreateCargoDetailsScreen(firstNavAction, secondNavAction, wrappedModelAction, model)
            }
            4 -> {
                val parentEntry = remember(backStackEntry) {
                    if (mode == CreateCargoMode.EDIT) navController.getBackStackEntry("create_cargo/edit_container")
                    else navController.getBackStackEntry("create_cargo/create_container")
                }
                val model: CreateCargoViewModel = hiltViewModel(parentEntry)
                val modelAction = remember(model, onDone) { CargoModelCallback(model, onDone, 5) }
                val firstNavAction = remember(navController) { CargoNavigationCallback(navController, 9) }
                val secondNavAction = remember(navController) { CargoNavigationCallback(navController, 10) }
                val wrappedModelAction = remember(modelAction) { CallbackWrapper(modelAction, 13) }
                // The options screen uses the same argument order as the details screen.
                CreateCargoOptionsScreen(firstNavAction, secondNavAction, wrappedModelAction, model)
            }
            5 -> {
                val parentEntry = remember(backStackEntry) {
                    if (mode == CreateCargoMode.EDIT) navController.getBackStackEntry("create_cargo/edit_container")
                    else navController.getBackStackEntry("create_cargo/create_container")
                }
                val model: CreateCargoViewModel = hiltViewModel(parentEntry)
                backStackEntry.arguments?.getBoolean("fromPreview")
                val modelAction = remember(model, onDone) { CargoModelCallback(model, onDone, 6) }
                val firstNavAction = remember(navController) { CargoNavigationCallback(navController, 11) }
                val secondNavAction = remember(navController) { CargoNavigationCallback(navController, 12) }
                val wrappedModelAction = remember(modelAction) { CallbackWrapper(modelAction, 14) }
                CreateCargoOptionsScreen(firstNavAction, secondNavAction, wrappedModelAction, model)
            }
            6 -> {
                val parentEntry = remember(backStackEntry) {
                    if (mode == CreateCargoMode.EDIT) navController.getBackStackEntry("create_cargo/edit_container")
                    else navController.getBackStackEntry("create_cargo/create_container")
                }
                val model: CreateCargoViewModel = hiltViewModel(parentEntry)
                // Variant 6 wraps this one model callback twice, with different integers, and both
                // wrappers are rebuilt together when it changes.
                val modelAction = remember(model, onDone) { CargoModelCallback(model, onDone, 10) }
                val wrappedModelAction = remember(modelAction) { CallbackWrapper(modelAction, 15) }
                // This branch hands the form screen a CargoNavigationResultCallback in the second
                // slot, where variant 7 passes its preview callback.
                val resultAction = remember(navController) { CargoNavigationResultCallback(navController, 1) }
                val navAction = remember(navController) { CargoNavigationCallback(navController, 21) }
                val secondWrappedModelAction = remember(modelAction) { CallbackWrapper(modelAction, 16) }
                CreateCargoFormScreen(wrappedModelAction, resultAction, navAction, secondWrappedModelAction, model)
            }
            7 -> {
                val parentEntry = remember(backStackEntry) {
                    if (mode == CreateCargoMode.EDIT) navController.getBackStackEntry("create_cargo/edit_container")
                    else navController.getBackStackEntry("create_cargo/create_container")
                }
                val model: CreateCargoViewModel = hiltViewModel(parentEntry)
                // This is false when the entry has no arguments, and Bundle.getBoolean also
                // returns false when the key is missing, so only an explicit true enables preview
                // behaviour.
                val fromPreview = backStackEntry.arguments?.getBoolean("fromPreview") ?: false
                val modelAction = remember(model, onDone) { CargoModelCallback(model, onDone, 11) }
                val firstNavAction = remember(navController) { CargoNavigationCallback(navController, 22) }
                // fromPreview is a key, so a new entry carrying a different flag gets a matching
                // callback instead of the cached one.
                val previewAction = remember(navController, fromPreview) {
                    PreviewNavigationCallback(navController, fromPreview)
                }
                val secondNavAction = remember(navController) { CargoNavigationCallback(navController, 23) }
                val wrappedModelAction = remember(modelAction) { CallbackWrapper(modelAction, 17) }
                // The form screen gets fromPreview both directly and inside previewAction, so the
                // two always agree for a given entry.
                CreateCargoFormScreen(firstNavAction, previewAction, secondNavAction, wrappedModelAction, model, fromPreview)
            }
            else -> {
                // Read before the container lookup and defaulting to false like in variant 7. It
                // is passed straight to the truck type screen.
                val fromPreview = backStackEntry.arguments?.getBoolean("fromPreview") ?: false
                val parentEntry = remember(backStackEntry) {
                    if (mode == CreateCargoMode.EDIT) navController.getBackStackEntry("create_cargo/edit_container")
                    else navController.getBackStackEntry("create_cargo/create_container")
                }
                val model: CreateCargoViewModel = hiltViewModel(parentEntry)
                // getString returns null when the arguments bundle or the key is missing, and that
                // null decides whether anything is composed below.
                val truckTypeId = backStackEntry.arguments?.getString("truckTypeId")
                // Without a truck type id nothing is shown.
                if (truckTypeId != null) {
                    // fromCombo is false unless the entry explicitly carries true, and it only
                    // feeds the combo navigation callback.
                    val fromCombo = backStackEntry.arguments?.getBoolean("fromCombo") ?: false
                    val modelAction = remember(model, onDone) { CargoModelCallback(model, onDone, 12) }
                    // Keyed on the id as well as the model and controller, so opening another
                    // truck type rebuilds the selection callback with the new id.
                    val truckTypeAction = remember(model, truckTypeId, navController) {
                        TruckTypeSelectionCallback(model, truckTypeId, navController, 0)
                    }
                    val wrappedModelAction = remember(modelAction) { CallbackWrapper(modelAction, 18) }
                    // Rebuilt when fromCombo changes, so the navigation it performs follows the
                    // current entry's flag.
                    val comboAction = remember(fromCombo, navController) {
                        ComboNavigationCallback(fromCombo, navController, 0)
                    }
                    // TruckTypeScreen is an import alias for CargoFormScreen from app.cargo.ui3,
                    // not for a class of that name. It receives the non-null id, both callbacks,
                    // the wrapped model callback, the shared model and the preview flag.
                    TruckTypeScreen(truckTypeId, truckTypeAction, wrappedModelAction, comboAction, model, fromPreview)
                }
            }
        }
    }
}
