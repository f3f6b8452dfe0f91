/*
 * Restores a lazy list's scroll position once cargo list content is present and the visible flag
 * is set, then clears that flag and the selection and hands on any pending value. Because it
 * resets the shared Compose states it reads, each selection and each pending value is acted on at
 * most once.
 */
package app.cargo2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SelectionSyncJob(
    private val worker: LazyListState,
    private val uiStateFlow: MutableState<Any?>,
    private val visibleFlag: MutableState<Boolean>,
    private val selectedValueFlow: MutableState<String?>,
    private val offsetFlow: MutableState<Int>,
    private val limitFlow: MutableState<Int>,
    private val pendingFlow: MutableState<String?>,
    private val onPending: (String) -> Unit
) {

    suspend operator fun CoroutineScope.invoke() {
        val content = uiStateFlow.value as? CargoListData
        // Any other state type, or a false flag, leaves every value and the scroll position
        // unchanged.
        if (!visibleFlag.value || content == null) return
        val selected = selectedValueFlow.value
        // index is null with no selection and -1 when the selected id is absent; selecting id b in
        // items a, b, c gives 1.
        val index = if (selected != null) content.items.indexOfFirst { it.id == selected } else null
        // Scroll to the selected cargo if it is in the list, otherwise restore the saved position.
        if (index != null && index >= 0) {
            worker.scrollToItem(index, 0)
        } else {
            val offset = offsetFlow.value
            val limit = limitFlow.value
            // scrollToItem takes an item index and a pixel offset, so offsetFlow supplies the
            // index and limitFlow the offset within that item.
            worker.scrollToItem(offset, limit)
        }
        visibleFlag.value = false
        selectedValueFlow.value = null
        pendingFlow.value?.let {
            // Clearing pendingFlow before the call means a value set again inside onPending
            // survives for a later run.
            pendingFlow.value = null
            onPending(it)
        }
    }
}
