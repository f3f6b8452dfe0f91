package app.pickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo2.ProvincePickerUiState
import app.fleet.LocationItem
import app.fleet.AppBarContent
import app.model.VehicleCatalog

/**
 * The around-me/search pages' origin or destination picker (app.fleet.SearchScreenContent), declared nowhere: the
 * first commit's page, app.fleet.AppBarContent (a Scaffold: ContentSection's back button and [title] over a divider,
 * and the body app.fleet.PaddedContentLambda: spinner, error with retry, the search field, the "around me"
 * ([onOriginAction]) / "all cities" ([onDestinationAction]) rows and the provinces or, once letters are typed, the
 * cities of [pickerState]), in the theme's colours.
 */
@Composable
fun ProvincePickerScreen(
    title: String,
    pickerState: ProvincePickerUiState,
    searchPlaceholder: String,
    showAllCities: Boolean,
    showAroundMe: Boolean,
    selectionEnabled: Boolean = true,
    onDismiss: () -> Any?,
    onQueryChange: (String) -> Unit,
    onProvinceSelected: (LocationItem) -> Unit,
    onOriginAction: () -> Unit = {},
    onDestinationAction: () -> Unit = {},
    onRetry: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    AppBarContent(
        colors.surface.packed(), colors.onBackground.packed(), colors.outline.packed(), onDismiss, title, pickerState, onQueryChange,
        searchPlaceholder, selectionEnabled, colors.primary.packed(), colors.onBackground.packed(), showAroundMe, onOriginAction,
        selectionEnabled, showAllCities, onDestinationAction, colors.onSurfaceVariant.packed(), onProvinceSelected,
        colors.primary.packed(), onRetry,
    ).invoke(currentComposer, 0)
}

private fun Color.packed(): Long = value.toLong()

/**
 * The around-me/search pages' vehicle step: the catalogue's truck types, each checked into [selection]
 * ([onSelectionChanged]) or opened for its body types ([onVehicleSelected]).
 */
@Composable
fun VehiclePickerScreen(
    catalog: VehicleCatalog?,
    selection: List<String>,
    onBack: () -> Unit,
    onVehicleSelected: (String) -> Unit,
    onConfirm: () -> Unit,
    onClear: () -> Unit,
    onSelectionChanged: (List<String>) -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            TextButton(onClick = onBack) { Text("بازگشت") }
            Text("نوع ناوگان", fontWeight = FontWeight.Bold, fontSize = 18.sp, modifier = Modifier.padding(12.dp))
            TextButton(onClick = onClear) { Text("پاک کردن") }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(catalog?.truckTypes?.sortedBy { it.displayOrder }.orEmpty(), key = { it.id }) { type ->
                val chosen = type.id in selection
                Row(Modifier.fillMaxWidth().clickable { onSelectionChanged(if (chosen) selection - type.id else selection + type.id) }) {
                    Checkbox(chosen, { onSelectionChanged(if (chosen) selection - type.id else selection + type.id) })
                    Text(type.name, Modifier.weight(1f).padding(12.dp))
                    if (type.bodyTypeIds.isNotEmpty()) TextButton(onClick = { onVehicleSelected(type.id) }) { Text("بارگیر") }
                }
            }
        }
        Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text("تأیید") }
    }
}
