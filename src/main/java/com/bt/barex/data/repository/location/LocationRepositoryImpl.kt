package com.bt.barex.data.repository.location

import android.content.Context
import app.model.GeoPoint
import result.Failure
import result.Result
import result.Success
import result.UnknownError
import cargo2.LocationRepository
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.tasks.TaskExecutors

class LocationRepositoryImpl(
    @ApplicationContext val context: Context,
) : LocationRepository {

    /**
     * Every error, including a failed location task, returns Failure(UnknownError) instead of
     * throwing; cancellation of the calling coroutine is rethrown.
     */
    override suspend fun getCurrentLocation(): Result<GeoPoint> {
        return try {
            // A new client is built on each call from the application context.
            val client = LocationServices.getFusedLocationProviderClient(context)
            val location: GeoPoint =
                suspendCancellableCoroutine { cont ->
                    val task = client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                    // Success is delivered on TaskExecutors.MAIN_THREAD; the failure listener below is
                    // added without an executor.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { loc ->
                        // No fix yet (null) fails with "Location unavailable".
                        if (loc != null) cont.resume(GeoPoint(loc.latitude, loc.longitude))
                        else cont.resumeWithException(IllegalStateException("Location unavailable"))
                    }
                    task.addOnFailureListener { e ->
                        cont.resumeWithException(e)
                    }
                }
            Success(location)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure(UnknownError(e))
        }
    }
}
