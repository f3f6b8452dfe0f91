package app.cargo2

import android.Manifest
import android.content.Context
import androidx.compose.runtime.MutableState
import com.bt.barex.feature.list.MyLoadsViewModel

class PermissionResultHandler(
    val appContext: Context,
    val loadsViewModel: MyLoadsViewModel,
    val permissionGranted: MutableState<Boolean>,
    val locationEnabled: MutableState<Boolean>,
    val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        // Branch 0 handles the location permission result, the other one an activity result
        when (branch) {
            0 -> {
                // Branch 0 expects a Map of permission to granted. Any other event type throws
                // ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val permissionsMap = event as Map<String, Boolean>
                // Either fine or coarse location is enough. A missing key counts as not granted.
                permissionGranted.value = permissionsMap[Manifest.permission.ACCESS_FINE_LOCATION] == true
                        || permissionsMap[Manifest.permission.ACCESS_COARSE_LOCATION] == true
                locationEnabled.value = appContext.isLocationEnabled()
                // Loads refresh only when permission is granted and location is on.
                if (permissionGranted.value && locationEnabled.value) {
                    loadsViewModel.refresh()
                }
            }

            else -> {
                // The event is ignored here. Only the current location setting and the stored
                // permissionGranted decide the refresh.
                locationEnabled.value = appContext.isLocationEnabled()
                if (locationEnabled.value && permissionGranted.value) {
                    loadsViewModel.refresh()
                }
            }
        }
    }
}
