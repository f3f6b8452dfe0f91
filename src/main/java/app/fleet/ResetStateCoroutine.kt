package app.fleet

import app.ui4.e2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for [delayer] to finish, then clears both flags and the query.
 */
class ResetStateCoroutine(
    private val delayer: e2_2,
    private val isLoadingState: d0.a0_2<Boolean>,
    private val isEmptyState: d0.a0_2<Boolean>,
    private val queryState: d0.a0_2<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both flags and the query are reset only after c() returns.
        delayer.c()
        isLoadingState.value = false
        isEmptyState.value = false
        // The query is cleared to an empty string, not null, and only after both flags are off.
        queryState.value = ""
    }
}
