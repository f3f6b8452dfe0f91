package app.cargo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.GarroDor
import app.model.GarroDorSelection

/**
 * The commodity sheet's search box: the typed query goes to [onQueryChange] (CommoditySelectionSheet debounces it); its
 * frame is the first commit's SearchFieldDecoration kind 4 ("search commodity type").
 */
@Composable
internal fun CommoditySearchInput(
    query: String,
    onQueryChange: (String) -> Unit,
    containerColor: Color,
    borderColor: Color,
    labelColor: Color,
    textColor: Color,
) {
    val decoration = SearchFieldDecoration(containerColor.value.toLong(), borderColor.value.toLong(), query, labelColor.value.toLong(), 4)
    BasicTextField(
        value = query,
        onValueChange = onQueryChange,
        singleLine = true,
        textStyle = TextStyle(color = textColor, fontSize = 14.sp),
        cursorBrush = SolidColor(textColor),
        modifier = Modifier
            .fillMaxWidth()
            .height(42.dp)
            .testTag("commodity/search"),
        decorationBox = { inner -> decoration(inner) },
    )
}

/**
 * The commodity sheet's rows, each the first commit's LazyListItemContent kind 0 (a road commodity's row; a tap runs
 * [onCommodityClick] and makes the row [selected], which the sheet's confirm button sends); [dividerColor] is the
 * sheet's and no row draws it.
 */
@Suppress("UNUSED_PARAMETER")
internal fun LazyListScope.commodityItems(
    commodities: MutableState<List<GarroDor>>,
    hintColor: Color,
    onCommodityClick: () -> Unit,
    textColor: Color,
    accentColor: Color,
    dividerColor: Color,
    selected: MutableState<GarroDorSelection?>,
) {
    val list = commodities.value
    items(list.size) { index -> LazyListItemContent(list, onCommodityClick, textColor, hintColor, accentColor, selected, 0, index) }
}
