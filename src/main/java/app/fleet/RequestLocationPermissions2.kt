/*
 * Dismisses the permission sheet, clears permissionGrantedState and launches one request for fine
 * and coarse location together.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.fleet

import androidx.compose.material3.SheetState
import android.Manifest
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for [permissionRequester] to finish, clears the flag and asks for the location permissions.
 */
class RequestLocationPermissions2(
    private val permissionRequester: SheetState,
    private val permissionLauncher: androidx.activity.compose.ManagedActivityResultLauncher<Array<String>, *>,
    private val permissionGrantedState: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // SheetState.hide suspends until the sheet has finished hiding, so the flag change and the
        // system permission request happen only afterwards.
        permissionRequester.hide()
        permissionGrantedState.value = false
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
}
