package app.pelsanex.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Hides the hint after 4 s; if the coroutine is cancelled first, it stays visible.
 */
private suspend fun AutoHideEffect(hintVisible: MutableState<Boolean>) {
    delay(4000)
    hintVisible.value = false
}
