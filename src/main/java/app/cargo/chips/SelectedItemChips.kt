package app.cargo.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.cargo.ui.SelectionItem

/**
 * The body-types step's chosen bodies as chips (app.cargo.ui.CargoSelectionItem draws them; no file holds their body):
 * each shows the body type and its feature, and a tap hands it to [onRemove].
 */
@Composable
fun SelectedItemChips(
    items: List<SelectionItem>,
    onRemove: (Any?) -> Any,
    selectedColor: Color,
    unselectedColor: Color,
    borderColor: Color,
    textColor: Color,
    iconColor: Color,
) {
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item ->
            AssistChip(
                onClick = { onRemove(item) },
                label = { Text(listOfNotNull(item.bodyTypeName, item.featureName).joinToString(" - "), color = textColor) },
                trailingIcon = { Icon(Icons.Filled.Close, "حذف", Modifier.size(14.dp), tint = iconColor) },
                colors = AssistChipDefaults.assistChipColors(containerColor = selectedColor),
                border = BorderStroke(1.dp, borderColor),
            )
        }
    }
}
