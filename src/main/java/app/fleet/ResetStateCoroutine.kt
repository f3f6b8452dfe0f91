@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.fleet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for [delayer] to finish, then clears both flags and the query.
 */
class ResetStateCoroutine(
    private val delayer: SheetState,
    private val isLoadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val isEmptyState: androidx.compose.runtime.MutableState<Boolean>,
    private val queryState: androidx.compose.runtime.MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both flags and the query are reset only after c() returns.
        delayer.hide()
        isLoadingState.value = false
        isEmptyState.value = false
        // The query is cleared to an empty string, not null, and only after both flags are off.
        queryState.value = ""
    }
}
