package app.net.tls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.City

/**
 * The city rows of the MidaRex origin (SelectableCityRow) and destination (routeCard) pickers, under the names
 * app.cities.CityItemContentLambda calls; their compiled bodies are in no file. Each row is the city's name and
 * province; the picked one is bold in [selectedColor], the others in [textColor]; a tap runs onClick.
 */
@Composable
fun SelectableCityRow(item: City, isSelected: Boolean, onClick: () -> Any?, textColor: Color, selectedColor: Color) {
    Text(
        "${item.name}\u060c ${item.provinceName}",
        Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
        color = if (isSelected) selectedColor else textColor,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
    )
}
