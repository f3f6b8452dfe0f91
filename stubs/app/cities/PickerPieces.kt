// Stand-ins for the MidaRex picker pieces that ReportSheetContent's commodity kind (0) names and no file declares (the city kinds draw app/cities' CityListContentLambda, see CityPickerNames27h): the commodity list draws each commodity as a plain row, the picked one in bold and the selected colour, a tap setting the selection; app/cities' commodity lists (CommodityListContent, EmptyStateListContent) list TruckTypeInfo, not these GarroDor commodities. The button labels hand on to ButtonLabelLambda's confirm labels. They go when the pickers' rows build.
package app.cities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.GarroDor
import app.ui4.unchecked

typealias CityItem = MidaRexCitySelection

typealias CargoTypeItem = MidaRexCommoditySelection

@Composable
private fun PickerRow(label: String, picked: Boolean, textColor: Long, selectedColor: Long, onClick: () -> Unit) {
    Text(
        label,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        color = Color((if (picked) selectedColor else textColor).toULong()),
        fontWeight = if (picked) FontWeight.Bold else FontWeight.Normal,
    )
}

class CargoTypeListContent(
    private val resultState: State<Any?>, private val query: MutableState<Any?>, private val textColor: Long,
    private val onClick: Function0<Any?>?, private val selectedColor: Long, private val progressColor: Long,
    private val selectedState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val commodities = (resultState.value as? List<*>).orEmpty().filterIsInstance<GarroDor>()
        scope.items(commodities.size) { index ->
            val commodity = commodities[index]
            PickerRow(commodity.name, (selectedState.value as CargoTypeItem?)?.id == commodity.id, textColor, selectedColor) {
                onClick?.invoke()
                selectedState.value = MidaRexCommoditySelection(commodity.id, commodity.name)
            }
        }
    }
}

object OriginButtonContent {
    @JvmField val buttonLabel: Function3<Any?, Any?, Any?, Any?> = unchecked(ConfirmButtonLabel)
}

object DestinationButtonContent {
    @JvmField val buttonLabel: Function3<Any?, Any?, Any?, Any?> = unchecked(ConfirmButtonLabelAlt)
}

object CargoTypeButtonContent {
    @JvmField val buttonLabel: Function3<Any?, Any?, Any?, Any?> = unchecked(ConfirmButtonLabelThird)
}
