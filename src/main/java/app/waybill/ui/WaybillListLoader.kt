package app.waybill.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.bt.barex.feature.list.waybill.WaybillListViewModel
import ui.WaybillListUiState

suspend fun WaybillListLoader(
    listState: LazyListState,
    viewModel: WaybillListViewModel,
    stateHolder: State<WaybillListUiState>
) {
    // snapshotFlow emits only when the index changes. This is null while nothing is laid out, and
    // loadNextPage is not retried until the index moves.
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
        .collect { lastVisibleIndex ->
            // Requests the next page once the last loaded item becomes visible
            val state = stateHolder.value
            // With 20 items, index 19 meets 19 >= 20 - 1.
            if (state is WaybillListUiState.Content && state.hasMore && lastVisibleIndex != null &&
                lastVisibleIndex >= state.items.size - 1
            ) {
                viewModel.loadNextPage()
            }
        }
}
