package app.cargo.trucktype

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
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
import app.cargo.ui.SelectionItem
import app.model.BodyRequirementDraft
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

/**
 * The body-types step of one truck type (CreateCargoRoute's last variant, route
 * create_cargo/vehicle_details/{truckTypeId}; its compiled body is in no file): the truck's body types, each alone
 * where it allows no feature, else with each of its features, as toggles seeded from the draft. Confirm does what the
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
    val catalog by model.vehicleCatalog.collectAsState()
    val truck = catalog?.truckTypes.orEmpty().firstOrNull { it.id == truckTypeId }
    val selections = remember(truckTypeId) {
        mutableStateOf(
            draft.bodyRequirements.filter { it.truckTypeId == truckTypeId && it.bodyTypeId != null }
                .map { SelectionItem(it.bodyTypeId!!, it.bodyTypeName.orEmpty(), it.bodyFeatureId, it.bodyFeatureName) },
        )
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(truck?.name.orEmpty())
        catalog?.bodyTypes.orEmpty().filter { truck != null && it.id in truck.bodyTypeIds }.sortedBy { it.displayOrder }.forEach { body ->
            val features = catalog?.bodyFeatures.orEmpty().filter { it.id in body.featureIds }
            val choices = (if (body.allowsWithoutFeature) listOf(null) else emptyList()) + features
            choices.forEach { feature ->
                val item = SelectionItem(body.id, body.name, feature?.id, feature?.name)
                val chosen = item in selections.value
                FilterChip(
                    selected = chosen,
                    onClick = { selections.value = if (chosen) selections.value - item else selections.value + item },
                    label = { Text(listOfNotNull(body.name, feature?.name).joinToString(" / ")) },
                )
            }
        }
        Row {
            OutlinedButton(onClick = { onBack() }, modifier = Modifier.testTag("back")) { Text("بازگشت") }
            OutlinedButton(onClick = { onCancel() }, modifier = Modifier.testTag("cancel")) { Text("انصراف") }
            Button(
                onClick = {
                    model.removeAllBodyRequirementsForTruck(truckTypeId)
                    selections.value.forEach {
                        model.addOrUpdateBodyRequirement(
                            BodyRequirementDraft(truckTypeId, truck?.name.orEmpty(), truck?.iconPath, it.bodyTypeId, it.bodyTypeName, it.featureId, it.featureName),
                        )
                    }
                    onConfirmed()
                },
                enabled = selections.value.isNotEmpty(),
                modifier = Modifier.weight(1f).testTag("confirm"),
            ) { Text("تایید") }
        }
    }
}
