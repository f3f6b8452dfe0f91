package app.fleet

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.cargo2.isLocationEnabled
import app.cargo2.setExpandedState

/**
 * Handles the result map of a location permission request. `variant` selects which helpers read
 * and write the shared state.
 */
class LocationPermissionHandler(
    private val context: Context,
    private val activity: Activity?,
    private val locationGranted: MutableState<Boolean>,
    private val locationServicesEnabled: MutableState<Boolean>,
    private val permissionRequested: MutableState<Boolean>,
    private val permanentlyDenied: MutableState<Boolean>,
    private val rationaleVisible: MutableState<Boolean>,
    private val canRequest: MutableState<Boolean>,
    private val variant: Int,
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(permissions: Map<String, Boolean>) {
        val fineGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
        val coarseGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        // Either fine or coarse location counts as granted. A missing key counts as not granted.
        val granted = fineGranted || coarseGranted

        // Written on every result, so a later denial resets it to false.
        locationGranted.value = granted

        // Check if location services are enabled
        when (variant) {
            0 -> updateServicesEnabled(locationServicesEnabled, isGpsEnabled(context))
            else -> setExpandedState(locationServicesEnabled, context.isLocationEnabled())
        }

        // If permission was denied after it had been requested
        val deniedAfterRequest = !granted && when (variant) {
            0 -> readPermissionRequested(permissionRequested)
            else -> permissionRequested.value
        }
        if (deniedAfterRequest) {
            // Check if it should show rationale (meaning user denied but didn't check "don't ask again")
            val shouldShowRationale = activity?.shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ?: true

            if (!shouldShowRationale) {
                // User denied and checked "don't ask again" - permanently denied
                permanentlyDenied.value = true
                // permanentlyDenied is only ever set to true here; the other branch leaves it
                // unchanged.
                rationaleVisible.value = true
                canRequest.value = false
            } else {
                // User just denied but didn't check "don't ask again" - can request again
                rationaleVisible.value = true
                canRequest.value = true
            }
        }
    }
}
