/*
 * Writes results into resultState after a cancellable 300 ms delay.
 */
package app.cities

import androidx.compose.runtime.MutableState
import app.model.TruckTypeInfo
import kotlinx.coroutines.delay

suspend fun DelayedListUpdate(results: List<TruckTypeInfo>, resultState: MutableState<List<TruckTypeInfo>>) {
    delay(300)
    resultState.value = results
}
