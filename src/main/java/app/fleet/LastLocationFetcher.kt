/*
 * Suspends until one location update arrives. It builds a fixed LocationRequest, registers a
 * LastLocationCallback on the main looper, and lets that callback resume the continuation.
 */
package app.fleet

import android.location.Location
import android.os.Looper
import android.os.WorkSource
import checks.Arguments
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import location.LocationUpdatesClient

class LastLocationFetcher(private val locationClient: LocationUpdatesClient) {

    // Requests location updates and resumes with the last reported location, or null on failure
    suspend fun fetch(): Location? = suspendCancellableCoroutine { continuation ->
        val priority = 100
        val intervalMillis = 1000L
        // These checks always pass with the constants above.
        Arguments.check(intervalMillis >= 0L, "intervalMillis must be greater than or equal to 0")

        val minInterval = 500L
        Arguments.check(
            minInterval == -1L || minInterval >= 0L,
            "minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL"
        )
        val curInterval = 1000L
        // With minInterval 500 and curInterval 1000, curMin becomes 500. The value -1 would select
        // curInterval instead.
        val curMin = if (minInterval == -1L) curInterval else minOf(minInterval, curInterval)
        val maxWait = maxOf(0L, curInterval)
        val maxUpdateAge = -1L
        val durationMillis = Long.MAX_VALUE

        // maxUpdateAge is -1, so curInterval (1000) is passed in its place. Long.MAX_VALUE fills
        // both duration arguments.
        val request = LocationRequest(
            priority,
            intervalMillis,
            curMin,
            maxWait,
            durationMillis,
            durationMillis,
            1,
            0.0f,
            false,
            if (maxUpdateAge == -1L) curInterval else maxUpdateAge,
            0,
            0,
            false,
            WorkSource(null),
            null
        )

        val callback = LastLocationCallback(locationClient, continuation)
        try {
            locationClient.requestUpdates(request, callback, Looper.getMainLooper())
            // Cancellation unregisters the callback. This handler is only installed if
            // requestUpdates returned without throwing.
            continuation.invokeOnCancellation {
                locationClient.removeUpdates(callback)
            }
        } catch (e: Exception) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(null))
            }
        }
    }
}
