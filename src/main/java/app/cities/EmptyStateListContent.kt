/*
 * Supplies LazyColumn content for truck-type rows and shows a placeholder only when the list is
 * empty and the search text is not. Every row shares selectedState and onCommodityClick.
 */
package app.cities

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.cargo.ui.EmptyStateContent
import app.cargo.ui.LazyListItemContent
import app.cargo.ui.ListItemGetter
import app.model.TruckTypeInfo

class EmptyStateListContent(
    private val commoditiesState: MutableState<List<TruckTypeInfo>>,
    private val searchState: MutableState<String>,
    private val emptyColor: Color,
    private val onCommodityClick: () -> Unit,
    private val textColor: Color,
    private val highlightColor: Color,
    private val selectedState: MutableState<TruckTypeInfo?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = commoditiesState.value
        // Example: query "ab" with no matches gives one placeholder item; an empty query with an
        // empty list emits no items at all.
        if (list.isEmpty() && searchState.value.length > 0) {
            scope.item(null) { EmptyStateContent(emptyColor, 21) }
        } else {
            scope.items(list.size, null, ListItemGetter(list, 12)) { idx -> LazyListItemContent(list, onCommodityClick, textColor, emptyColor, highlightColor, selectedState, 2, idx) }
        }
    }
}
