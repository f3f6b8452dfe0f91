package com.bt.barex.data.repository.location

import android.content.Context
import app.model.GeoPoint
import result.Failure
import result.Result
import result.Success
import result.UnknownError
import cargo2.LocationRepository
import clientapi.ClientOptions
import clientapi.ClientSettings
import dagger.hilt.android.qualifiers.ApplicationContext
import geolocation.LocationClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import tasks.TaskExecutor

class LocationRepositoryImpl(
    @ApplicationContext val context: Context,
) : LocationRepository {

    /**
     * Every error, including a failed location task, returns Failure(UnknownError) instead of
     * throwing.
     */
    override suspend fun getCurrentLocation(): Result<GeoPoint> {
        return try {
            // A new client is built on each call from the application context.
            val client =
                LocationClient(
                    context,
                    LocationClient.API,
                    ClientOptions.NONE,
                    ClientSettings.DEFAULT,
                )
            val location: GeoPoint =
                suspendCancellableCoroutine { cont ->
                    val task = client.requestLocation()
                    // Success is delivered on TaskExecutor.MAIN; the failure listener below is
                    // added without an executor.
                    task.addOnSuccessListener(TaskExecutor.MAIN) { loc ->
                        cont.resume(loc)
                    }
                    task.addOnFailureListener { e ->
                        cont.resumeWithException(e)
                    }
                }
            Success(location)
        } catch (e: Throwable) {
            Failure(UnknownError(e))
        }
    }
}
