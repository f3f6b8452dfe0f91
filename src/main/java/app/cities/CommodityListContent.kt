/*
 * Supplies the content lambda of a LazyColumn in one of two layouts, picked by a private mode:
 * truck-type rows read from listState, or the questions of a FAQ category. The public constructor
 * fixes mode 0 and the internal one fixes mode 1. The callback field holds either a click lambda
 * or the category, and invoke casts it according to mode.
 */
package app.cities

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.cargo.ui.EmptyStateContent
import app.cargo.ui.LazyListItemContent
import app.cargo.ui.ListItemGetter
import app.vehicle.ui.FaqCategory
import app.model.TruckTypeInfo

class CommodityListContent private constructor(
    private val listState: MutableState<*>,
    private val colorValue: Color,
    private val callback: Any,
    private val contentColor: Color,
    private val backgroundColor: Color,
    private val selectedState: MutableState<*>,
    private val mode: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                val list = listState.value as List<TruckTypeInfo>
                // An empty list yields one placeholder item rather than no rows; unlike
                // EmptyStateListContent, no search text is checked here.
                if (list.isEmpty()) {
                    scope.item(null) { EmptyStateContent(colorValue, 20) }
                } else {
                    scope.items(list.size, null, ListItemGetter(list, 11)) { idx -> LazyListItemContent(list, callback as () -> Unit, contentColor, colorValue, backgroundColor, selectedState, 1, idx) }
                }
            }
            else -> {
                // In mode 1 the row count comes from faq.questions, and listState is only handed
                // on to each row.
                val faq = callback as FaqCategory
                scope.items(faq.questions.size) {
                    LazyListItemContent(faq, colorValue, listState, selectedState, contentColor, backgroundColor, it)
                }
            }
        }
    }

    constructor(listState: MutableState<*>, colorValue: Color, callback: () -> Unit, contentColor: Color, backgroundColor: Color, selectedState: MutableState<*>) : this(listState, colorValue, callback, contentColor, backgroundColor, selectedState, 0)
    internal constructor(callback: FaqCategory, colorValue: Color, listState: MutableState<*>, selectedState: MutableState<*>, contentColor: Color, backgroundColor: Color) : this(listState, colorValue, callback, contentColor, backgroundColor, selectedState, 1)
}
