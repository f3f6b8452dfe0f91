/*
 * Adds one lazy list entry per paging slot. Loaded calls are drawn as rows and slots still loading
 * as selectable placeholder boxes. Selection lives in selectedCallId, which all rows share, so
 * choosing one row redraws the others as unselected. Row actions go through the view model's
 * onCallAction with both callbacks.
 */
package app.pelsanex.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems
import app.cargo.ui3.SelectableItemBox
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel

internal fun LazyListScope.subPelsaNexListItems(
    calls: LazyPagingItems<CallItem>,
    viewModel: PelsaNexViewModel,
    onRowClick: (CallItem) -> Unit,
    onAction: (CallItem) -> Unit,
    onRetry: (CallItem) -> Unit,
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
    animated: Boolean,
    selectedCallId: MutableState<String?>
) {
    // Reading calls[index] also tells the paging library which position is on screen, which can
    // trigger loading further pages.
    items(count = calls.itemCount) { index ->
        val call = calls[index]
        if (call != null) {
            // Selection is compared by id rather than by object, so a row stays selected whenever
            // its id matches the stored one.
            val isSelected = selectedCallId.value == call.id
            val onSelect = remember { { id: String? -> selectedCallId.value = id } }
            // Keyed on the three values it captures, so a new view model or callback replaces the
            // stale lambda.
            val onCallAction = remember(viewModel, onRowClick, onAction) {
                { item: CallItem -> viewModel.onCallAction(item, onRowClick, onAction) }
            }
            // Rebuilt only when onAction changes, which keeps the lambda stable across
            // recompositions.
            val onActionClick = remember(onAction) { { item: CallItem -> onAction(item) } }
            app.ui.components.CallRowPlaceholder(
                call,
                isSelected,
                onSelect,
                onCallAction,
                onRetry,
                onActionClick,
                null
            )
        } else {
            // Show placeholder during loading
            SelectableItemBox(modifier, containerColor, contentColor, animated, null)
        }
    }
}
