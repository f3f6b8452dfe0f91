/*
 * Runs one location detection attempt limited to 30 seconds. The shared isDetecting flag blocks
 * overlapping runs. Every exit path clears that flag and hides isVisible before it either runs the
 * success callback or shows an error snackbar.
 */
package app.cargo2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.location.FusedLocationProviderClient
import app.snackbar.SnackbarController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

// Location fetching with timeout
suspend fun LocationFetchTask(
    snackbarController: SnackbarController,
    isActive: State<Boolean>,
    isDetecting: MutableState<Boolean>,
    locationController: FusedLocationProviderClient,
    isVisible: MutableState<Boolean>,
    onDetectionSuccess: MutableState<() -> Unit>
) {
    // Skips when inactive or when a previous call still holds isDetecting.
    if (!isActive.value || isDetecting.value) return

    isDetecting.value = true

    try {
        // When time runs out, withTimeout cancels the fetch and throws
        // TimeoutCancellationException, which is handled below.
        val currentLocation = withTimeout(30000L) { // 30 seconds total timeout
            LocationRetryDelay(locationController)
        }

        if (currentLocation != null) {
            // Success callback
            isVisible.setVisibleState(false)
            isDetecting.value = false

            // The lambda is read from state at call time, so the most recently assigned callback
            // runs.
            onDetectionSuccess.value.invoke()
        } else {
            // No location returned
            isVisible.setVisibleState(false)
            isDetecting.value = false

            SnackbarController.showError(snackbarController, "موقعیت مکانی در دسترس نیست، لطفاً دوباره تلاش کنید")
        }
    } catch (e: Exception) {
        isVisible.setVisibleState(false)
        isDetecting.value = false

        // Plain cancellation is rethrown after cleanup, while a timeout, which is a
        // CancellationException subclass, falls through to the error snackbar.
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        SnackbarController.showError(snackbarController, "خطا در دریافت موقعیت مکانی")
    }
}
