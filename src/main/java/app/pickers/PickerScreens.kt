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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo2.ProvincePickerUiState
import app.fleet.LocationItem
import app.model.VehicleCatalog

/**
 * The around-me/search pages' origin or destination picker (app.fleet.SearchScreenContent): a province or, once
 * letters are typed, a city from [pickerState]; the origin page offers "around me" ([onOriginAction]), the
 * destination page "all cities" ([onDestinationAction]).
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
    val items =
        if (pickerState.query.trim().isNotEmpty()) {
            pickerState.cityResults.map { LocationItem(it.id, it.name, it.provinceName, it.provinceId, it.id, it.provinceName, it.name) }
        } else {
            pickerState.provinces.map { LocationItem(it.id, it.name, it.name, it.id, null, it.name, null) }
        }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            TextButton(onClick = { onDismiss() }) { Text("بازگشت") }
            Text(title, fontWeight = FontWeight.Bold, fontSize = 18.sp, modifier = Modifier.padding(12.dp))
        }
        OutlinedTextField(
            value = pickerState.query,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(searchPlaceholder) },
        )
        if (pickerState.error != null) {
            TextButton(onClick = onRetry) { Text("تلاش مجدد") }
        }
        if (showAroundMe) TextButton(onClick = onOriginAction) { Text("اطراف من") }
        if (showAllCities) TextButton(onClick = onDestinationAction) { Text("همه شهرها") }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(items, key = { (it.cityId ?: "") + "/" + it.id }) { item ->
                Column(Modifier.fillMaxWidth().clickable(enabled = selectionEnabled) { onProvinceSelected(item) }.padding(12.dp)) {
                    Text(item.name)
                    if (item.cityId != null) item.provinceName?.let { Text(it, fontSize = 12.sp) }
                }
            }
        }
    }
}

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
