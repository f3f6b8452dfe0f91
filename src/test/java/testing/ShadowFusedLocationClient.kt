/*
 * Stand-in for the device's Play services location (an on-device program this host lacks): a
 * Robolectric shadow of the fused location client that LocationServices.getFusedLocationProviderClient
 * makes (play-services-location 21.2.0's internal zzbi). Its fixes are Android's own: the newest
 * last-known location of the enabled providers of Robolectric's LocationManager (tests set it with
 * ShadowLocationManager.simulateLocation). Registered for every test in robolectric.properties.
 */
package testing

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(className = "com.google.android.gms.internal.location.zzbi", isInAndroidSdk = false)
class ShadowFusedLocationClient {
    @RealObject
    private lateinit var client: GoogleApi<*>

    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(newestFix())

    @Implementation
    fun getCurrentLocation(@Suppress("UNUSED_PARAMETER") priority: Int, @Suppress("UNUSED_PARAMETER") token: CancellationToken?): Task<Location?> =
        Tasks.forResult(newestFix())

    @SuppressLint("MissingPermission")
    private fun newestFix(): Location? {
        val manager = client.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
