package routesearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The route search card's rows: origin, destination and vehicle, each opening its picker. */
@Composable
fun RouteSearchCardContent(
    dividerColor: Color,
    onPickVehicle: () -> Unit,
    isVehicleEnabled: Boolean,
    onPickOrigin: () -> Unit,
    onPickDestination: () -> Unit,
    iconColor: Color,
    originLabel: String,
    labelColor: Color,
    destinationLabel: String,
    vehicleLabel: String
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SearchRow(Icons.Filled.LocationOn, originLabel, iconColor, labelColor, true, onPickOrigin)
        HorizontalDivider(thickness = 1.dp, color = dividerColor)
        SearchRow(Icons.Filled.Place, destinationLabel, iconColor, labelColor, true, onPickDestination)
        HorizontalDivider(thickness = 1.dp, color = dividerColor)
        SearchRow(Icons.Filled.ShoppingCart, vehicleLabel, iconColor, labelColor, isVehicleEnabled, onPickVehicle)
    }
}

@Composable
private fun SearchRow(icon: ImageVector, label: String, iconColor: Color, labelColor: Color, enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp).clickable(enabled = enabled, onClick = onClick).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = iconColor)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = label, color = labelColor, fontSize = 13.sp)
    }
}
