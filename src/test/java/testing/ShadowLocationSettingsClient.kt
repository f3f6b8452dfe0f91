/*
 * Stand-in for the device's Play services location settings (an on-device program this host lacks):
 * a Robolectric shadow of the settings client that LocationServices.getSettingsClient makes
 * (play-services-location 21.2.0's internal zzda). As on a device, the check succeeds while a
 * provider of Robolectric's LocationManager is on, and otherwise fails with a resolvable error whose
 * resolution opens the system's location settings. Registered for every test in robolectric.properties.
 */
package testing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(className = "com.google.android.gms.internal.location.zzda", isInAndroidSdk = false)
class ShadowLocationSettingsClient {
    @RealObject
    private lateinit var client: GoogleApi<*>

    @Implementation
    fun checkLocationSettings(@Suppress("UNUSED_PARAMETER") request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val context = client.applicationContext
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (manager.isLocationEnabled) return Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
        val dialog = PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forException(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, dialog)))
    }
}
