/*
 * Requests fine and coarse location permission once each time the flag is set, after a one-second
 * pause.
 */
package app.fleet

import android.Manifest
import androidx.compose.runtime.MutableState
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.delay

class RequestLocationPermissions(
    private val permissionLauncher: ActivityResultLauncher<Any?>,
    private val locationEnabled: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (locationEnabled.value) {
            // Clearing the flag before the delay stops a second call made during the delay from
            // launching again.
            locationEnabled.value = false
            delay(1000)
            val requiredPermissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            permissionLauncher.launch(requiredPermissions)
        }
    }
}
