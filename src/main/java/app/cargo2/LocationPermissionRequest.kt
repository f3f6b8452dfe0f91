/*
 * Asks once for fine and coarse location permission while a shared Compose flag allows it.
 */
package app.cargo2

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

class LocationPermissionRequest(private val requester: ActivityResultLauncher<Array<String>>, private val enabled: MutableState<Boolean>,) {
    suspend fun run(){
        if (enabled.value){
            // The flag is cleared before the one-second wait, so a second run during that wait
            // skips the launch.
            enabled.value = false
            kotlinx.coroutines.delay(1000)
            requester.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
        }
    }
}
