package app.cargo2

import android.location.Location
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Callback that both handles location updates and signals the status of availability.
 *
 * @param called A reference to a boolean flag used to ensure the request is completed only once.
 * @param locationClient The client used to perform location operations, capable of removing updates.
 * @param continuation The `CancellableContinuation` to resume with the location result or null if not available.
 */
class LocationUpdateCallback(
    val called: Ref.BooleanRef,
    val locationClient: com.google.android.gms.location.FusedLocationProviderClient,
    val continuation: CancellableContinuation<Location?>
) : com.google.android.gms.location.LocationCallback() {
    /**
     * The shared called flag makes sure only the first of the two callbacks resumes the
     * continuation. A second resume would throw.
     */
    override fun onLocationAvailability(availability: LocationAvailability) {
        // Reports of an available location are ignored. Only unavailability ends the wait with null.
        if (availability.isLocationAvailable) return
        if (!called.element) {
            called.element = true
            // The callback unregisters itself so no further updates arrive.
            locationClient.removeLocationUpdates(this)
            // The continuation may already be cancelled, so it is resumed only while active.
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }
    }

    override fun onLocationResult(result: LocationResult) {
        if (called.element) return
        called.element = true
        locationClient.removeLocationUpdates(this)
        // The last location in the batch is used. An empty batch resumes with null.
        val latestLocation = result.locations.lastOrNull() as Location?
        if (continuation.isActive) {
            continuation.resume(latestLocation)
        }
    }
}
