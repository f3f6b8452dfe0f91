package app.cargo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.GarroDor
import app.model.GarroDorSelection

/** The commodity sheet's search box: the typed query goes to [onQueryChange] (CommoditySelectionSheet debounces it). */
@Composable
internal fun CommoditySearchInput(
    query: String,
    onQueryChange: (String) -> Unit,
    containerColor: Color,
    borderColor: Color,
    labelColor: Color,
    textColor: Color,
) {
    BasicTextField(
        value = query,
        onValueChange = onQueryChange,
        singleLine = true,
        textStyle = TextStyle(color = textColor, fontSize = 14.sp),
        modifier = Modifier
            .fillMaxWidth()
            .background(containerColor, RoundedCornerShape(5.dp))
            .border(1.dp, borderColor, RoundedCornerShape(5.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .testTag("commodity/search"),
    )
}

/**
 * The commodity sheet's rows: a tapped row becomes [selected] (the sheet's confirm button sends it) and
 * [onCommodityClick] runs; the chosen row is drawn in [accentColor], the others' marks in [hintColor].
 */
internal fun LazyListScope.commodityItems(
    commodities: MutableState<List<GarroDor>>,
    hintColor: Color,
    onCommodityClick: () -> Unit,
    textColor: Color,
    accentColor: Color,
    dividerColor: Color,
    selected: MutableState<GarroDorSelection?>,
) {
    items(commodities.value, key = { it.id }) { commodity ->
        val chosen = selected.value?.id == commodity.id
        app.net.tls.selectableItemRow(
            commodity, chosen,
            {
                selected.value = GarroDorSelection(commodity.id, commodity.name)
                onCommodityClick()
            },
            textColor, accentColor, hintColor,
        )
        HorizontalDivider(thickness = 1.dp, color = dividerColor)
    }
}

