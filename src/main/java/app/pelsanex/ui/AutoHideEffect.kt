/*
 * Waits 4000 ms once invoked as a suspending block, then sets the shared hint flag to false so
 * anything reading it hides the hint.
 */
package app.pelsanex.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AutoHideEffect(private val hintVisible: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(4000)
        hintVisible.value = false
    }
}
