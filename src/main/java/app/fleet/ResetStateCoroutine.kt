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
    /** As LaunchStateTask builds it: the sheet in its NavigationHost, and the continuation argument Kotlin adds itself. */
    constructor(
        host: app.ui4.NavigationHost,
        isLoadingState: androidx.compose.runtime.MutableState<Boolean>,
        isEmptyState: androidx.compose.runtime.MutableState<Boolean>,
        queryState: androidx.compose.runtime.MutableState<String>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(host.state, isLoadingState, isEmptyState, queryState)

    override suspend fun invoke(scope: CoroutineScope) {
        // Both flags and the query are reset only after c() returns.
        delayer.hide()
        isLoadingState.value = false
        isEmptyState.value = false
        // The query is cleared to an empty string, not null, and only after both flags are off.
        queryState.value = ""
    }
}
