// Bodies no file holds (the compiled BundleFactory.CreateCargoForm and BundleFactory.RouteCitiesRow are in no file),
// written from their callers: the create-cargo preview and its route row. BundleFactory (stubs) hands on to them, and
// each hands its restart to the first commit's restart lambda (CargoFormAction, CargoSaveAction).
package app.net.tls

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.cargo.ui.CargoActionBar
import app.cargo.ui.CargoFormAction
import app.cargo.ui.CargoSaveAction
import app.cargo.ui.ContentDefaults
import app.cargo.ui.ErrorResult
import app.cargo.ui.PreviewTitleSection
import app.model.CitySelection
import app.ui4.unchecked
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

/**
 * The preview step of the create-cargo graph (route create_cargo/preview): the first commit's top bar PreviewTitleSection
 * (its title by the mode, back [onBack] while nothing is being sent), the draft's vehicles and cargo
 * information, each with its edit button ([onEditVehicles], [onEditCargoInfo]), the route row ([RouteCitiesRow],
 * editing through [onEditOrigin] and [onEditDestination]), and the first commit's bottom bar CargoActionBar:
 * send (its own LambdaAction kind 0 hands the draft to the view model once, held while saving; [onSubmit] stays unused)
 * and cancel ([onCancel]).
 */
fun CreateCargoForm(
    onBack: () -> Unit,
    onEditVehicles: () -> Unit,
    onEditCargoInfo: () -> Unit,
    onEditOrigin: () -> Unit,
    onEditDestination: () -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
    model: CreateCargoViewModel,
    composer: Composer,
    changed: Int,
) {
    val restartable = composer.startRestartGroup(-1520463390)
    unchecked<(Composer, Int) -> Unit>(@Composable {
        val draftState = model.draft.collectAsState()
        val draft by draftState
        val uiState by model.uiState.collectAsState()
        val modeState = model.mode.collectAsState()
        val colors = MaterialTheme.colorScheme
        val submitting = remember { mutableStateOf<Any?>(false) }
        val cancelRequested = remember { mutableStateOf<Any?>(false) }
        // A refused or failed send (ErrorResult, which ResultEffect shows) lets the draft be sent again.
        val result = uiState
        LaunchedEffect(result) { if (result is ErrorResult) submitting.value = false }
        // The cancel's confirmation, if the first commit asks one, is in no file: the cancel leaves the flow.
        LaunchedEffect(cancelRequested.value) {
            if (cancelRequested.value == true) {
                cancelRequested.value = false
                onCancel()
            }
        }
        // While the draft loads or is on its way, the top bar's back does nothing and the send is held.
        val loading = uiState is ContentDefaults
        val busy = loading || submitting.value == true
        Column(Modifier.fillMaxSize()) {
            // The first commit's top bar (PreviewTitleSection: its title by the mode, its back through ConditionalInvokeAction).
            PreviewTitleSection(
                busy, onBack, colors.surface.value.toLong(), colors.onSurface.value.toLong(), colors.outlineVariant.value.toLong(), modeState,
            ).invoke(currentComposer, 0)
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
                val sections = listOf(
                    Triple("vehicles", onEditVehicles, draft.bodyRequirements.joinToString("، ") {
                        listOfNotNull(it.truckTypeName, it.bodyTypeName, it.bodyFeatureName).joinToString(" / ")
                    }),
                    Triple("cargo_info", onEditCargoInfo, listOfNotNull(
                        draft.commodity?.name, draft.capacity.weightInTons?.toString(), draft.freight.pricingModel?.name,
                        draft.freight.amountText, draft.description, draft.requiredFleetCount?.toString(), draft.contactPhone,
                    ).filter { it.isNotBlank() }.joinToString("، ")),
                )
                sections.forEach { (tag, onEdit, text) ->
                    Row(Modifier.fillMaxWidth()) {
                        Text(text, Modifier.weight(1f).testTag("preview/$tag"))
                        OutlinedButton(onClick = onEdit, modifier = Modifier.testTag("edit/$tag")) { Text("ویرایش") }
                    }
                }
                RouteCitiesRow(
                    draft.origin, draft.destination, onEditOrigin, onEditDestination,
                    colors.onSurface.value.toLong(), colors.primary.value.toLong(), true, true, currentComposer, 0,
                )
            }
            // The first commit's bottom bar: send (LambdaAction kind 0, once, while the draft is ready) and cancel.
            CargoActionBar(
                loading, model, busy, colors.surface.value.toLong(),
                colors.outlineVariant.value.toLong(), colors.primary.value.toLong(), colors.primary.value.toLong(),
                modeState, cancelRequested, submitting, draftState,
            ).invoke(currentComposer, 0)
        }
    }).invoke(restartable, 0)
    restartable.endRestartGroup()?.updateScope { restarted, _ ->
        CargoFormAction(onBack, onEditVehicles, onEditCargoInfo, onEditOrigin, onEditDestination, onSubmit, onCancel, model, changed)
            .invoke(restarted, 0)
    }
}

/**
 * The preview's route row: the origin and the destination ([textColor]; a missing city shows nothing), each with
 * its edit button ([accentColor]) while [originEditable] / [destinationEditable].
 */
fun RouteCitiesRow(
    origin: CitySelection?,
    destination: CitySelection?,
    onEditOrigin: () -> Unit,
    onEditDestination: () -> Unit,
    textColor: Long,
    accentColor: Long,
    originEditable: Boolean,
    destinationEditable: Boolean,
    composer: Composer,
    changed: Int,
) {
    val restartable = composer.startRestartGroup(1793151225)
    unchecked<(Composer, Int) -> Unit>(@Composable {
        listOf(
            Triple("origin", origin to originEditable, onEditOrigin),
            Triple("destination", destination to destinationEditable, onEditDestination),
        ).forEach { (tag, city, onEdit) ->
            Row(Modifier.fillMaxWidth()) {
                Text(city.first?.cityName.orEmpty(), Modifier.weight(1f).testTag("preview/$tag"), color = Color(textColor.toULong()))
                if (city.second) {
                    OutlinedButton(onClick = onEdit, modifier = Modifier.testTag("edit/$tag")) {
                        Text("ویرایش", color = Color(accentColor.toULong()))
                    }
                }
            }
        }
    }).invoke(restartable, 0)
    restartable.endRestartGroup()?.updateScope { restarted, _ ->
        CargoSaveAction(origin, destination, onEditOrigin, onEditDestination, textColor, accentColor, originEditable, destinationEditable, changed)
            .invoke(restarted, 0)
    }
}
