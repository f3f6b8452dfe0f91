/*
 * Suspending action that hides a bottom sheet, then sets the loading flag to false, then runs
 * onComplete; it can be launched directly as a coroutine block.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.cargo2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

class ClearErrorAction(
    private val repository: SheetState,
    private val onComplete: () -> Unit,
    private val loadingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        // hide() suspends until the sheet finishes hiding, so the flag and callback run only
        // afterwards.
        repository.hide()
        loadingState.value = false
        onComplete()
    }
}
