package app.fleet

import app.ui4.e2_2
import android.Manifest
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for [permissionRequester] to finish, clears the flag and asks for the location permissions.
 */
class RequestLocationPermissions2(
    private val permissionRequester: e2_2,
    private val permissionLauncher: d.i<Array<String>, *>,
    private val permissionGrantedState: d0.a0_2<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until c() returns, so the flag reset and the request both happen afterwards.
        permissionRequester.c()
        permissionGrantedState.value = false
        // Fine and coarse location are requested together, so the user can grant approximate
        // location only.
        permissionLauncher.b0(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
}
