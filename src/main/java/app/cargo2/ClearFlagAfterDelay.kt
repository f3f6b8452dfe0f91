/*
 * Dismisses a Material 3 bottom sheet as a suspend function type taking a coroutine scope, so it
 * can be passed where such a block is expected; the scope argument is ignored and the continuation
 * is not stored.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.cargo2

import androidx.compose.runtime.MutableState

class ClearFlagAfterDelay(
    private val waiter: androidx.compose.material3.SheetState,
    private val onDone: () -> Unit,
    private val visibleFlag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The flag clears and onDone runs only after waiter.hide() returns.
        waiter.hide()
        // If the calling coroutine is cancelled during hide(), the exception propagates and
        // neither of these two steps runs.
        visibleFlag.value = false
        onDone()
    }
}
