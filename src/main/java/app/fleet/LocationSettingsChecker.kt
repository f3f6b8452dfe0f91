/*
 * Checks whether the device's location settings meet a high-accuracy request and lets the system
 * offer a fix. The check runs only when permission is granted, GPS is reported enabled and no
 * request is already pending. A failure goes to LocationResolutionFailure with kind 0. Success is
 * delivered on the main thread to a CallbackDispatcher of kind 0 wrapping a LinkOpener built from
 * the context and requestPending.
 */
package app.fleet

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.TaskExecutors
import androidx.activity.result.IntentSenderRequest

class LocationSettingsChecker(
    private val context: Context,
    private val permissionGranted: MutableState<Boolean>,
    private val gpsEnabled: MutableState<Boolean>,
    private val requestPending: MutableState<Boolean>,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>
) {
    suspend operator fun invoke() {
        // Any one of these conditions returns before a check is started.
        if (!permissionGranted.value || !gpsEnabled.value || requestPending.value) return


        val settingsClient = LocationServices.getSettingsClient(context)
        // High accuracy with a 5000 ms interval.
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            5000
        ).build()
        // Because permissionGranted is passed as enabledState, a failure that cannot be resolved
        // writes false into permissionGranted.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        // failures may be resolvable by the system settings dialog
        settingsClient.checkLocationSettings(builder.build())
            .addOnFailureListener(
                LocationResolutionFailure(
                    launcher = launcher,
                    enabledState = permissionGranted,
                    kind = 0
                )
            )
            .addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                CallbackDispatcher(0, LinkOpener(context, requestPending, 1))
            )
    }
}
