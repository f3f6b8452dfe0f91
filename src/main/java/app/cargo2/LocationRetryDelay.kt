/*
 * Fetches a location by delegating to fetchLastLocation with fixed arguments 3, 2000L and 8000L;
 * null means no location was found.
 */
package app.cargo2

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient

// ========== Location Fetching Logic ==========
suspend fun LocationRetryDelay(
    locationController: FusedLocationProviderClient
): Location? {
    return fetchLastLocation(
        locationController,
        3,
        2000L,
        8000L
    )
}
