package app.cargo.trucktype

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.cargo.ui.LazyItemsContent2
import app.cargo.ui.SelectionItem
import app.model.BodyRequirementDraft
import app.ui4.unchecked
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

/**
 * The body-types step of one truck type (CreateCargoRoute's last variant, route
 * create_cargo/vehicle_details/{truckTypeId}; its compiled body, CargoScreenKt.CargoFormScreen that ScreenAction
 * restarts, is in no file): the truck's body types in a list whose items are the first commit's LazyItemsContent2
 * (a body type, then its features, each toggling the choices seeded from the draft). Confirm does what the
 * first commit's CargoUiAction (kind 0, still out) does: the truck's requirements in the draft are replaced by the
 * chosen ones, then [onConfirmed]. Confirm needs at least one choice.
 */
@Composable
fun TruckTypeScreen(
    truckTypeId: String,
    onConfirmed: () -> Any?,
    onCancel: () -> Any?,
    onBack: () -> Any?,
    model: CreateCargoViewModel,
    fromPreview: Boolean,
) {
    val draft by model.draft.collectAsState()
    val catalogState = model.vehicleCatalog.collectAsState()
    val catalog by catalogState
    val truck = catalog?.truckTypes.orEmpty().firstOrNull { it.id == truckTypeId }
    val selections = remember(truckTypeId) {
        mutableStateOf<Any?>(
            draft.bodyRequirements.filter { it.truckTypeId == truckTypeId && it.bodyTypeId != null }
                .map { SelectionItem(it.bodyTypeId!!, it.bodyTypeName.orEmpty(), it.bodyFeatureId, it.bodyFeatureName) },
        )
    }
    val chosen = selections.value as List<SelectionItem>
    val bodies = catalog?.bodyTypes.orEmpty().filter { truck != null && it.id in truck.bodyTypeIds }.sortedBy { it.displayOrder }
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(truck?.name.orEmpty())
        LazyColumn(Modifier.weight(1f)) {
            items(
                bodies.size,
                itemContent = unchecked(
                    LazyItemsContent2(
                        bodies, truck, colors.onSurface.value.toLong(), colors.primary.value.toLong(),
                        colors.outlineVariant.value.toLong(), selections, catalogState, colors.primary.value.toLong(),
                    ),
                ),
            )
        }
        Row {
            OutlinedButton(onClick = { onBack() }, modifier = Modifier.testTag("back")) { Text("بازگشت") }
            OutlinedButton(onClick = { onCancel() }, modifier = Modifier.testTag("cancel")) { Text("انصراف") }
            Button(
                onClick = {
                    model.removeAllBodyRequirementsForTruck(truckTypeId)
                    chosen.forEach {
                        model.addOrUpdateBodyRequirement(
                            BodyRequirementDraft(truckTypeId, truck?.name.orEmpty(), truck?.iconPath, it.bodyTypeId, it.bodyTypeName, it.featureId, it.featureName),
                        )
                    }
                    onConfirmed()
                },
                enabled = chosen.isNotEmpty(),
                modifier = Modifier.weight(1f).testTag("confirm"),
            ) { Text("تایید") }
        }
    }
}
