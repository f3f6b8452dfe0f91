package app.cargo.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.VehicleCatalog

object CargoDetailComponents {
    /**
     * The around-me/search pages' vehicle details step: the body types of the truck type [query]; picking one
     * ([onDetailSelected]) or the confirm ([onConfirm]) takes that truck type into [selection].
     */
    @Composable
    fun VehicleDetailsContent(
        query: String,
        catalog: VehicleCatalog?,
        selection: List<String>,
        onBack: () -> Unit,
        onDetailSelected: (String) -> Unit,
        onConfirm: () -> Unit,
    ) {
        val type = catalog?.truckTypes?.firstOrNull { it.id == query }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row {
                TextButton(onClick = onBack) { Text("بازگشت") }
                Text(type?.name.orEmpty(), fontWeight = FontWeight.Bold, fontSize = 18.sp, modifier = Modifier.padding(12.dp))
            }
            catalog?.bodyTypes?.filter { type != null && it.id in type.bodyTypeIds }?.sortedBy { it.displayOrder }?.forEach { body ->
                Text(body.name, Modifier.fillMaxWidth().clickable { onDetailSelected(body.id) }.padding(12.dp))
            }
            Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) {
                Text(if (query in selection) "حذف از انتخاب" else "افزودن به انتخاب")
            }
        }
    }
}
