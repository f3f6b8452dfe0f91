package app.cargo.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.snackbar.AppSnackbarHost
import app.snackbar.rememberSnackbarController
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
        builder = graph,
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
 * The preview step of the create-cargo graph ("create_cargo/preview"; its compiled body, CreateCargoComposable(mode,
 * ...), is in no file): the draft's values by step, each step opened again for edit (CreateCargoNavAction2 kinds
 * 13-16), and the send, whose result [ResultEffect] shows and which closes the flow ([onDone]) once saved.
 */
@Composable
fun CreateCargoPreviewScreen(mode: CreateCargoMode, onDone: () -> Unit, navController: NavHostController, onBack: () -> Unit) {
    val parentEntry = remember(navController) {
        navController.getBackStackEntry(
            if (mode == CreateCargoMode.EDIT) "create_cargo/edit_container" else "create_cargo/create_container",
        )
    }
    val model: CreateCargoViewModel = hiltViewModel(parentEntry)
    val draft by model.draft.collectAsState()
    val uiState by model.uiState.collectAsState()
    val modelMode by model.mode.collectAsState()
    val snackbar = rememberSnackbarController()
    val saving = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(uiState) {
        ResultEffect(snackbar, model, onDone, mutableStateOf(uiState), mutableStateOf(modelMode), saving, null).invoke(this)
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        val sections = listOf(
            "vehicles" to draft.bodyRequirements.joinToString("، ") {
                listOfNotNull(it.truckTypeName, it.bodyTypeName, it.bodyFeatureName).joinToString(" / ")
            },
            "cargo_info" to listOfNotNull(
                draft.commodity?.name, draft.capacity.weightInTons?.toString(), draft.freight.pricingModel?.name,
                draft.freight.amountText, draft.description, draft.requiredFleetCount?.toString(), draft.contactPhone,
            ).filter { it.isNotBlank() }.joinToString("، "),
            "origin" to draft.origin?.cityName.orEmpty(),
            "destination" to draft.destination?.cityName.orEmpty(),
        )
        sections.forEachIndexed { index, (tag, text) ->
            Row(Modifier.fillMaxWidth()) {
                Text(text, Modifier.weight(1f).testTag("preview/$tag"))
                OutlinedButton(
                    onClick = { CreateCargoNavAction2(navController, 13 + index)() },
                    modifier = Modifier.testTag("edit/$tag"),
                ) { Text("ویرایش") }
            }
        }
        Row {
            OutlinedButton(onClick = { navController.popBackStack() }, modifier = Modifier.testTag("back")) { Text("بازگشت") }
            Button(
                onClick = { saving.value = true; model.submitCargo() },
                enabled = saving.value != true,
                modifier = Modifier.weight(1f).testTag("submit"),
            ) { Text(if (modelMode == CreateCargoMode.EDIT) "ویرایش بار" else "ثبت بار") }
        }
        AppSnackbarHost(snackbar)
    }
}
