/*
 * Hides a Material 3 bottom sheet and then sets both the loading flag and the result flag to
 * false, so after a completed run neither flag is true.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.cargo2

import androidx.compose.runtime.MutableState

class HideLoadingAfterDelay(
    private val waiter: androidx.compose.material3.SheetState,
    private val loadingFlag: MutableState<Boolean>,
    private val resultFlag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Delegates to the no-argument invoke, which lets the object serve wherever a suspend function
     * taking a CoroutineScope is expected.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The loading flag clears only after waiter.hide() returns, then resultFlag updates.
        waiter.hide()
        loadingFlag.value = false
        resultFlag.value = false
    }
}
