package app.cargo2

import android.Manifest
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/**
 * LocationSettingsChecker's listeners, under the names it gives; no file holds their bodies. Success: the
 * location settings are on, so the state says so and the launcher asks for the location permissions.
 */
class CargoScreenUtils(
    private val callback: ActivityResultLauncher<Array<String>>,
    private val locationState: MutableState<Boolean>,
) : OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(response: LocationSettingsResponse) {
        locationState.value = true
        callback.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }
}

/** Failure: the settings could not be met, which the error state shows. */
@Suppress("FunctionName", "UnusedReceiverParameter")
fun Context.PaymentFields(errorState: MutableState<Boolean>): OnFailureListener =
    OnFailureListener { errorState.value = true }
