/*
 * Waits 4000 ms, then sets flag.value to false; if cancelled during the delay, flag keeps its
 * value.
 */
package app.pelsanex.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearFlagAfterDelayLambda(val flag: androidx.compose.runtime.MutableState<Any?>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(4000L)
        flag.value = false
    }
}
