/*
 * Checks whether the device's location settings meet a high-accuracy request, but only while the
 * shared enabled state is true. The check runs through the Play services settings client. Its
 * outcome goes to two listeners. On success, CargoScreenUtils gets the permission launcher and the
 * location state. On failure, the listener from PaymentFields gets the error state.
 */
package app.cargo2

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

class LocationSettingsChecker(private val context: Context,
                              private val locationEnabled: State<Boolean>,
                              private val callback: ActivityResultLauncher<Array<String>>,
                              private val locationState: MutableState<Boolean>,
                              private val errorState: MutableState<Boolean>
) {

    fun check(){
        if (locationEnabled.value){
            with(context){
                // The request asks for high accuracy with a 5000 ms interval.
                val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build()
                val settingsRequest = LocationSettingsRequest.Builder()
                    .addLocationRequest(request)
                    .setAlwaysShow(true)
                    .build()
                val task = LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest)
                // Listeners are attached after the task is created and run whenever it completes.
                task.addOnSuccessListener(CargoScreenUtils(callback, locationState))
                task.addOnFailureListener(this@with.PaymentFields(errorState))
            }
        }
    }
}
