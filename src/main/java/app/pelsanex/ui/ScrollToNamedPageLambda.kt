/*
 * Scrolls a list to the loaded item whose cargoItemId equals pageTitle, then calls onDone. It acts
 * only when pageTitle is non-blank, pageIndexState holds 1 and the paging refresh has finished.
 */
package app.pelsanex.ui

import C.f
import app.cargo.ui2.cargoItemId
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import model.CargoItem
import o2.c
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.lazy.LazyListState

class ScrollToNamedPageLambda(
    val pageTitle: String?,
    val scrollState: LazyPagingItems<*>,
    val pagerState: LazyListState,
    val onDone: () -> Unit,
    val pageIndexState: d0.a0_2<*>
) {

    // Scrolls to the item whose id matches pageTitle, then calls onDone
    suspend operator fun invoke(scope: CoroutineScope) {
        val code = pageTitle
        // With a null or blank title such as "  ", or any page index other than 1, nothing runs
        // and onDone is not called.
        if (code != null && !code.isBlank() && (pageIndexState.value as Number).toInt() == 1) {
            // Once loadState.refresh is a LoadState.NotLoading, onDone runs whether or not a matching id is found.
            if (scrollState.loadState.refresh is LoadState.NotLoading) {
                var foundIndex: Int? = null
                var slotIdx = 0
                val totalSlots = scrollState.itemCount
                // The scan runs linearly from 0 up to itemCount. Null slots never match and the
                // first match wins; for example, title A7 over items [null, X, A7] gives 2.
                while (slotIdx < totalSlots) {
                    val slotItem = (scrollState.c.value as ItemSnapshotList<*>).get(slotIdx) as CargoItem?
                    if (slotItem?.cargoItemId == code) {
                        foundIndex = slotIdx
                        break
                    }
                    slotIdx++
                }
                if (foundIndex != null) {
                    LazyListState.f(pagerState, foundIndex)
                }
                onDone()
            }
        }
    }
}
