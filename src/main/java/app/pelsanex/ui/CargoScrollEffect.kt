/*
 * Scrolls a paged cargo list to the item whose cargoId matches a pending scroll target, then asks
 * the view model to clear that target. It acts only when a target is set and the list's refresh
 * load is idle. It searches only the items already loaded and clears the target whether or not a
 * match was found, so each target is tried once.
 */
package app.pelsanex.ui

import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel
import kotlinx.coroutines.delay

suspend fun CargoScrollEffect(cargoListState: LazyPagingItems<app.model.DriverCall>, scrollTargetState: androidx.compose.runtime.State<String?>, lazyListState: LazyListState, viewModel: PelsaNexViewModel) {
    // While a refresh is still loading nothing happens and the target stays set for a later call.
    if (scrollTargetState.value != null &&
        cargoListState.loadState.refresh is LoadState.NotLoading) {
            val cargoIdToScroll = scrollTargetState.value ?: return
            Log.d("PelsaNexScreen", "Trying to scroll to cargoId: $cargoIdToScroll")

        // Find the index of the item with matching cargoId
        val index = (0 until cargoListState.itemCount).firstOrNull { idx ->
            cargoListState.itemSnapshotList[idx]?.cargoId == cargoIdToScroll
        }
        // Placeholder slots in the snapshot are null, so they never match. Example: with target
        // "C9" loaded at position 3, index is 3.
        if (index != null) {
            Log.d("PelsaNexScreen", "Found item at index: $index, scrolling...")
            // The short pause runs before the animated scroll starts, and the target is cleared
            // only after the animation returns.
            delay(100)
            lazyListState.animateScrollToItem(index)

            Log.d("PelsaNexScreen", "Scrolled successfully!")
            viewModel.clearCargoIdToScrollTo()
        } else {
            Log.w("PelsaNexScreen", "Item with cargoId $cargoIdToScroll not found in list")
            // Clearing on a miss means an id missing from the loaded pages is dropped rather than
            // kept for a retry.
            viewModel.clearCargoIdToScrollTo()
        }
    }
}
