/*
 * Receives one batch of location updates, stops further updates, and resumes the waiting coroutine
 * with the newest location.
 */
package app.fleet

import android.location.Location
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CancellableContinuation
import location.LocationUpdatesClient
import updates.LocationUpdateCallback

class LastLocationCallback(
    @JvmField val locationClient: LocationUpdatesClient,
    @JvmField val continuation: CancellableContinuation<Location?>
) : LocationUpdateCallback() {

    override fun onResult(locationResult: LocationResult) {
        // Unregisters itself from the client before handling the batch, so the request is treated
        // as one-shot.
        locationClient.removeUpdates(this)
        val locations = locationResult.m
        // The newest fix is taken as the last element. An empty batch yields null.
        val result: Location? = if (locations.isEmpty()) null else locations.get(locations.size - 1) as Location
        // Skips resuming if the coroutine was already cancelled or resumed.
        if (continuation.isActive) {
            val successResult = Result.success(result)
            continuation.resumeWith(successResult)
        }
    }
}
