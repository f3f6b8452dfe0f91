/*
 * Keeps one observable snackbar slot. showSnackbar fills it with new data, suspends for a time set
 * by the duration, and then clears it only if the slot still holds that same instance. A later
 * call overwrites the slot, and the earlier call's timeout then leaves it alone.
 */
package app.snackbar

import app.dispatch.ComposeSetter
import androidx.compose.material3.SnackbarDuration

class SnackbarController {
    
    val _snackbarState = ComposeSetter.mutableStateOf<AppSnackbarData?>(null)
    
    /**
     * Shows a snackbar with the specified message, type, and duration
     */
    suspend fun showSnackbar(
        message: String,
        type: SnackbarType,
        duration: SnackbarDuration
    ) {
        val data = AppSnackbarData(
            message = message,
            type = type,
            duration = duration
        )
        _snackbarState.value = data
        
        // Calculate duration in milliseconds
        val durationMs = when (duration) {
            SnackbarDuration.Short -> 2000L
            SnackbarDuration.Long -> 4000L
            // Indefinite never times out in practice. If the coroutine is cancelled, delay throws
            // and the clearing is skipped, so the snackbar stays until a later call replaces it.
            SnackbarDuration.Indefinite -> Long.MAX_VALUE
        }
        
        // Wait for the duration and then dismiss
        kotlinx.coroutines.delay(durationMs)
        // This uses reference equality rather than ==. Two calls with the same message, type and
        // duration build equal data objects, so == would let the first timeout clear the second
        // snackbar.
        if (_snackbarState.value === data) {
            _snackbarState.value = null
        }
    }

    companion object {
        /**
         * Shows a success snackbar
         */
        suspend fun showSuccess(controller: SnackbarController, message: String) {
            controller.showSnackbar(
                message = message,
                type = SnackbarType.SUCCESS,
                duration = SnackbarDuration.Short
            )
        }

        /**
         * Shows an error snackbar
         */
        suspend fun showError(controller: SnackbarController, message: String) {
            controller.showSnackbar(
                message = message,
                type = SnackbarType.ERROR,
                duration = SnackbarDuration.Long
            )
        }
    }
}
