package app.cargo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.net.tls.CreateCargoForm
import app.snackbar.AppSnackbarHost
import app.snackbar.rememberSnackbarController
import app.ui4.unchecked
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

/**
 * The create/edit-cargo destination ("create_cargo/root?cargoId={cargoId}&mode={mode}"): the create-cargo graph
 * (CargoRouteLambda kind 0, the steps of CreateCargoRoute) in its own NavHost, which starts at the edit container for
 * mode=edit with a cargo id, else at the create container. Done or cancelled, the flow closes.
 */
@Composable
fun CreateCargoFlow(controller: NavController) {
    val arguments = controller.currentBackStackEntry?.arguments
    val cargoId = arguments?.getString("cargoId")?.takeIf { it.isNotBlank() }
    val mode = if (cargoId != null && arguments?.getString("mode").equals("edit", ignoreCase = true)) {
        CreateCargoMode.EDIT
    } else {
        CreateCargoMode.CREATE
    }
    val steps = rememberNavController()
    val close = remember(controller) { { controller.popBackStack(); Unit } }
    val graph = remember(steps, cargoId, mode) { CargoRouteLambda(close, steps, cargoId.orEmpty(), close, mode) }
    NavHost(
        steps,
        startDestination = if (mode == CreateCargoMode.EDIT) "create_cargo/edit_container" else "create_cargo/create_container",
        builder = unchecked<NavGraphBuilder.() -> Unit>(graph),
    )
}

/**
 * A container of the create-cargo graph (the entry every step's view model is scoped to): the create container
 * opens the first step, the vehicle combination; the edit container ([cargoId] set) loads that cargo into the
 * draft and opens the preview. Back at the container the flow is left ([onBack]).
 */
@Composable
fun CreateCargoContainer(cargoId: String?, onDone: () -> Unit, onBack: () -> Unit, navController: NavHostController) {
    val model: CreateCargoViewModel = hiltViewModel()
    val opened = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (opened.value) {
            onBack()
        } else {
            opened.value = true
            if (cargoId != null) {
                InitEditModeCoroutine(null, model, cargoId).invoke(this, null)
                navController.navigate("create_cargo/preview")
            } else {
                navController.navigate("create_cargo/vehicle_combo")
            }
        }
    }
}

/**
 * The preview destination of the create-cargo graph ("create_cargo/preview"; the first commit's
 * CreateCargoComposable(mode, ...) that registers it is in no file): the view model of the container entry, the send's
 * result shown by [ResultEffect] (which closes the flow through [onDone] once saved), and the preview's body
 * CreateCargoForm with its callbacks: back, each step opened again for edit (CreateCargoNavAction2 kinds 13-16), send,
 * and cancel ([onBack], leaving the flow).
 */
@Composable
fun CreateCargoPreviewScreen(mode: CreateCargoMode, onDone: () -> Unit, navController: NavHostController, onBack: () -> Unit) {
    val parentEntry = remember(navController) {
        navController.getBackStackEntry(
            if (mode == CreateCargoMode.EDIT) "create_cargo/edit_container" else "create_cargo/create_container",
        )
    }
    val model: CreateCargoViewModel = hiltViewModel(parentEntry)
    val uiState by model.uiState.collectAsState()
    val modelMode by model.mode.collectAsState()
    val snackbar = rememberSnackbarController()
    val saving = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(uiState) {
        ResultEffect(snackbar, model, onDone, mutableStateOf(uiState), mutableStateOf(modelMode), saving, null).invoke(this)
    }
    val edits = remember(navController) { (13..16).map { CreateCargoNavAction2(navController, it) } }
    CreateCargoForm(
        { navController.popBackStack() }, { edits[0]() }, { edits[1]() }, { edits[2]() }, { edits[3]() },
        { saving.value = true; model.submitCargo() }, onBack, model, currentComposer, 0,
    )
    AppSnackbarHost(snackbar)
}
