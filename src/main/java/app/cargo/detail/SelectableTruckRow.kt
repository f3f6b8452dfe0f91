package app.cargo.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The body-type row of app.cities.CityItemContentLambda's other kinds (and app/fleet/VehicleListContent), under
 * the names it calls; the compiled bodies are in no file. The row is the name with a check box showing
 * [isChecked] (disabled while [isPending]); a tap runs onClick.
 */
@Composable
fun SelectableTruckRow(name: String, isChecked: Boolean, isPending: Boolean, onClick: () -> Unit, textColor: Color, checkedColor: Color) {
    Row(Modifier.fillMaxWidth().clickable(enabled = !isPending) { onClick() }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(isChecked, { onClick() }, enabled = !isPending, colors = CheckboxDefaults.colors(checkedColor = checkedColor))
        Text(name, color = textColor)
    }
}

/** [fullName] without a leading [prefix] and the spaces after it. */
fun stripLeadingPrefix(fullName: String, prefix: String): String =
    if (prefix.isNotEmpty() && fullName.startsWith(prefix)) fullName.removePrefix(prefix).trimStart() else fullName
