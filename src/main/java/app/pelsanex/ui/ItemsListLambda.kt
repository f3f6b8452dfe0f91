/*
 * Composes the row for one index of the paged call list. It shows a details section once the item
 * has loaded and a placeholder otherwise.
 */
package app.pelsanex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems
import app.cargo.ui3.DetailsPlaceholder
import app.cargo.ui3.DetailsSection
import app.cargo.ui3.StateSetter
import app.pelsanex.model.CallListItem

class ItemsListLambda(
    val vm: LazyPagingItems<CallListItem>,
    val statusText: Function1<*, *>,
    val onStatusTextChange: Function1<*, *>,
    val processingColor: Brush,
    val processedColor: Color,
    val completedColor: Color,
    val resetData: Boolean,
    val app: MutableState<*>,
    val version: MutableState<String?>,
) {
    @Composable
    operator fun invoke(index: Int) {
        // Reading through the paging list's index operator also tells Paging that this index was
        // accessed, which can start loading nearby pages.
        val item = vm[index]
        if (item != null) {
            // Each callback is remembered per function, so it is rebuilt only when its function
            // changes.
            val onStatusClick = remember(statusText) { ForwardingCallback(3, statusText) }
            val onStatusChange = remember(onStatusTextChange) { ForwardingCallback(4, onStatusTextChange) }
            val onAppChange = remember { StateSetter(app, 3) }
            // The last argument is true only for the item whose id equals the stored version
            // value.
            DetailsSection(item, onStatusClick, onStatusChange, onAppChange, version.value == item.id)
        } else {
            // No item loaded at this index yet: show the placeholder row.
            DetailsPlaceholder(processingColor, processedColor, completedColor, resetData)
        }
    }
}
