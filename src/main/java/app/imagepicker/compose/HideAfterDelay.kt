/*
 * Holds a shown flag true for 1.2 seconds, then clears it and calls onTimeout; each change of the
 * flag restarts the timer.
 */
package app.imagepicker.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Composable
internal fun HideAfterDelay(
    visible: MutableState<Boolean>,
    onTimeout: () -> Unit,
) {
    LaunchedEffect(visible.value) {
        if (visible.value) {
            delay(1_200)
            visible.value = false
            onTimeout()
        }
    }
}
