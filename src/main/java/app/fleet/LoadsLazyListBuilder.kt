/*
 * Builds the location picker list in a fixed order of rows, reading only the constructor values
 * and the ProvincePickerUiState snapshot it holds. The header item comes first, then up to two
 * shortcut rows. Next comes one block of items, taken from either the search results or the
 * provinces, and finally an optional trailing row. Each row's content object is wrapped by l0.d_2
 * before it is added to the scope.
 */
package app.fleet

import app.cargo.ui.EmptyStateContent
import app.cargo.ui.ListItemGetter
import app.cargo2.ProvincePickerUiState
import androidx.compose.foundation.lazy.LazyListScope
import C.p

/**
 * Fills the lazy list: the search header, the optional shortcut rows, the search results (for a
 * query of at least two characters with matches) or the full list, and a trailing row while
 * cities are being searched.
 */
class LoadsLazyListBuilder(
    private val isNearMeVisible: Boolean,
    private val nearMeContent: (() -> Unit)?,
    private val isOriginVisible: Boolean,
    private val originContent: (() -> Unit)?,
    private val state: ProvincePickerUiState,
    private val onItemClick: (String) -> Unit,
    private val searchQuery: String,
    private val isFiltered: Boolean,
    private val itemPadding: Long,
    private val itemColor: Long,
    private val itemWidth: Long,
    private val itemHeight: Long,
    private val showDivider: Boolean,
    private val dividerPadding: Long,
    private val dividerColor: Long,
    private val emptyContent: (LocationItem) -> Unit,
    private val emptyColor: Long,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val itemContent = LoadsListItem(
            state,
            onItemClick,
            searchQuery,
            isFiltered,
            itemPadding,
            itemColor,
            itemWidth,
            itemHeight
        )
        C.i.o(scope, null, l0.d_2(-1660598164, itemContent, true), 3)

        // A shortcut row needs both its flag and non-null content. Copying the field into sec lets
        // the null check hold, and LazyItemContent variant 0 is used here, 1 for the origin row.
        if (isNearMeVisible) {
            val sec = nearMeContent
            if (sec != null) {
                val itemContent = LazyItemContent(
                    showDivider,
                    itemColor,
                    itemHeight,
                    sec,
                    0
                )
                C.i.o(scope, null, l0.d_2(2083503281, itemContent, true), 3)
            }
        }

        if (isOriginVisible) {
            val sec = originContent
            if (sec != null) {
                val itemContent = LazyItemContent(
                    showDivider,
                    itemColor,
                    itemHeight,
                    sec,
                    1
                )
                C.i.o(scope, null, l0.d_2(299091546, itemContent, true), 3)
            }
        }

        // The choice reads state.query, not the searchQuery field. A query of " a " trims to
        // length 1 and shows the provinces, and "ab" with no results also falls back to the
        // provinces.
        val hasSearchQuery = state.query.trim().length >= 2
        if (hasSearchQuery && state.searchResults.isNotEmpty()) {
            val displayedItems = state.searchResults
            // Both branches pass the same key to l0.d_2 and differ only in the list and the
            // variant numbers: 0 and 7 for results, 1 and 8 for provinces. Only one branch runs
            // per call.
            val listItemContent = ItemsLazyContent(displayedItems, dividerPadding, itemColor, dividerColor, emptyContent, 0)
            scope.p(
                displayedItems.size,
                null,
                ListItemGetter(displayedItems, 7),
                l0.d_2(802480018, listItemContent, true)
            )
        } else {
            val displayedItems = state.provinces
            val listItemContent = ItemsLazyContent(displayedItems, dividerPadding, itemColor, dividerColor, emptyContent, 1)
            scope.p(
                displayedItems.size,
                null,
                ListItemGetter(displayedItems, 8),
                l0.d_2(802480018, listItemContent, true)
            )
        }

        if (state.isSearchingCities) {
            val itemContent = EmptyStateContent(
                emptyColor,
                17
            )
            C.i.o(scope, null, l0.d_2(-292994024, itemContent, true), 3)
        }
    }
}
