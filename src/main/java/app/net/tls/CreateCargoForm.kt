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
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.cargo.ui.CargoFormAction
import app.cargo.ui.CargoSaveAction
import app.cargo.ui.ContentDefaults
import app.cargo.ui.CreateCargoMode
import app.model.CitySelection
import app.ui4.unchecked
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

/**
 * The preview step of the create-cargo graph (route create_cargo/preview): the draft's vehicles and cargo
 * information, each with its edit button ([onEditVehicles], [onEditCargoInfo]), the route row ([RouteCitiesRow],
 * editing through [onEditOrigin] and [onEditDestination]), then back ([onBack]), cancel ([onCancel]) and send
 * ([onSubmit], held while the view model is saving).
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
        val draft by model.draft.collectAsState()
        val uiState by model.uiState.collectAsState()
        val mode by model.mode.collectAsState()
        val colors = MaterialTheme.colorScheme
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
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
            Row {
                OutlinedButton(onClick = onBack, modifier = Modifier.testTag("back")) { Text("بازگشت") }
                OutlinedButton(onClick = onCancel, modifier = Modifier.testTag("cancel")) { Text("انصراف") }
                Button(
                    onClick = onSubmit,
                    enabled = uiState !is ContentDefaults,
                    modifier = Modifier.weight(1f).testTag("submit"),
                ) { Text(if (mode == CreateCargoMode.EDIT) "ویرایش بار" else "ثبت بار") }
            }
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
