package app.cargo2

import android.location.Location
import app.location.LocationProvider

// ========== Location Fetching Logic ==========
suspend fun LocationRetryDelay(
    locationController: LocationProvider
): Location? {
    // Returns the fetchLastLocation result unchanged, null included; the caller treats null as no
    // location.
    return fetchLastLocation(
        locationController,
        3,
        2000L,
        8000L
    )
}
