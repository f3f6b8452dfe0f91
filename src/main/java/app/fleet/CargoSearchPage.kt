package app.fleet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bt.barex.feature.list.ProvincePickerViewModel
import com.bt.barex.feature.list.navigation.VehicleFilterViewModel

/**
 * Cargo search in plain Compose (SearchScreenContent.kt holds its compiled-level pages and stays out
 * of the build): origin and destination from the province pickers, vehicle types from the catalogue,
 * then [onSearch] with the selection tokens (formatAddress) and the chosen truck type ids.
 * Pages as SearchScreenContent names them: "main", "origin", "dest".
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CargoSearchPage(
    onBack: () -> Unit,
    onSearch: (String?, String?, List<String>) -> Unit,
    originPicker: ProvincePickerViewModel,
    destinationPicker: ProvincePickerViewModel,
    vehicles: VehicleFilterViewModel,
) {
    val route = rememberSaveable { mutableStateOf("main") }
    val origin = remember { mutableStateOf<LocationItem?>(null) }
    val destination = remember { mutableStateOf<LocationItem?>(null) }
    val vehicleTypes = remember { mutableStateOf(emptyList<String>()) }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        when (route.value) {
            "origin" -> LocationPicker("\u0645\u0628\u062f\u0623", originPicker, { route.value = "main" }) {
                origin.value = it
                route.value = "main"
            }
            "dest" -> LocationPicker("\u0645\u0642\u0635\u062f", destinationPicker, { route.value = "main" }) {
                destination.value = it
                route.value = "main"
            }
            else -> Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row {
                    TextButton(onClick = onBack) { Text("بازگشت") }
                    Text("جستجوی بار", fontWeight = FontWeight.Bold, fontSize = 18.sp, modifier = Modifier.padding(12.dp))
                }
                Text(
                    "\u0645\u0628\u062f\u0623: " + (origin.value?.name ?: "همه"),
                    Modifier.fillMaxWidth().clickable { route.value = "origin" }.padding(12.dp),
                )
                Text(
                    "\u0645\u0642\u0635\u062f: " + (destination.value?.name ?: "همه"),
                    Modifier.fillMaxWidth().clickable { route.value = "dest" }.padding(12.dp),
                )
                val catalog = vehicles.vehicleCatalog.collectAsState().value
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    catalog?.truckTypes?.sortedBy { it.displayOrder }?.forEach { type ->
                        val chosen = type.id in vehicleTypes.value
                        FilterChip(
                            selected = chosen,
                            onClick = { vehicleTypes.value = if (chosen) vehicleTypes.value - type.id else vehicleTypes.value + type.id },
                            label = { Text(type.name) },
                        )
                    }
                }
                Button(
                    onClick = { onSearch(origin.value?.let(::formatAddress), destination.value?.let(::formatAddress), vehicleTypes.value) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("جستجو") }
            }
        }
    }
}

/** A province or, once two letters are typed, a city from [picker]. */
@Composable
private fun LocationPicker(
    title: String,
    picker: ProvincePickerViewModel,
    onDismiss: () -> Unit,
    onPicked: (LocationItem) -> Unit,
) {
    val state = picker.uiState.collectAsState().value
    val items =
        if (state.query.trim().isNotEmpty()) {
            state.cityResults.map { LocationItem(it.id, it.name, it.provinceName, it.provinceId, it.id, it.provinceName, it.name) }
        } else {
            state.provinces.map { LocationItem(it.id, it.name, null, it.id, null, it.name, null) }
        }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            TextButton(onClick = onDismiss) { Text("بازگشت") }
            Text(title, fontWeight = FontWeight.Bold, fontSize = 18.sp, modifier = Modifier.padding(12.dp))
        }
        OutlinedTextField(
            value = state.query,
            onValueChange = picker::onQueryChanged,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("$title \u062e\u0648\u062f \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f") },
        )
        if (state.error != null) {
            TextButton(onClick = picker::refreshProvinces) { Text("تلاش مجدد") }
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(items, key = { (it.cityId ?: "") + "/" + it.id }) { item ->
                Column(Modifier.fillMaxWidth().clickable { onPicked(item) }.padding(12.dp)) {
                    Text(item.name)
                    item.subtitle?.let { Text(it, fontSize = 12.sp) }
                }
            }
        }
    }
}
