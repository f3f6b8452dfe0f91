package app.fleet

import android.content.Context
import android.location.Location
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.cargo2.FilterDirection
import app.cargo2.LoadsTab
import com.bt.barex.feature.list.MyLoadsViewModel
import com.google.android.gms.location.FusedLocationProviderClient

/** Shows the permission-denied hint once when the flag is up, then lowers it. */
suspend fun showPermissionDeniedHint(
    showPermissionDeniedMessage: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
) {
    if (!showPermissionDeniedMessage.value) return
    showPermissionDeniedMessage.value = false
    snackbarHostState.showSnackbar("برای نمایش بارهای اطراف شما، نیاز به دسترسی موقعیت مکانی داریم.")
}

/**
 * With the permission given and a fix asked for but location turned off, asks Play services to turn
 * it on (the first commit's LocationSettingsChecker); the system dialog's result comes back through
 * [launcher]. The checker takes the flags in this order (asked for, permission, location on) under
 * names of its own: it goes on only when the first two hold and the third doesn't.
 */
suspend fun requestLocationSettings(
    context: Context,
    locationRequested: MutableState<Boolean>,
    hasLocationPermission: MutableState<Boolean>,
    locationEnabled: MutableState<Boolean>,
    launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) = LocationSettingsChecker(context, locationRequested, hasLocationPermission, locationEnabled, launcher)()

/**
 * Once permission, provider and request all hold: reads a fix and goes back to the main page ([route]) with the around-me
 * origin (its label, the first commit's "اطراف من" as NearbyLoadsLocator writes it, and [vm]'s filter). No fix leaves a
 * message instead.
 */
suspend fun fetchLocation(
    client: FusedLocationProviderClient,
    vm: MyLoadsViewModel,
    snackbarHostState: SnackbarHostState,
    locationRequested: MutableState<Boolean>,
    hasLocationPermission: MutableState<Boolean>,
    locationEnabled: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    detectedAddress: MutableState<String?>,
    statusMessage: MutableState<String>,
    route: MutableState<String>,
) {
    if (!locationRequested.value || !hasLocationPermission.value || !locationEnabled.value) return
    isLoading.value = true
    val location = try { requestLastLocation(client, 3, 1_000L, 5_000L) } finally { isLoading.value = false }
    locationRequested.value = false
    if (location == null) {
        statusMessage.value = "موقعیت مکانی در دسترس نیست"
        snackbarHostState.showSnackbar(statusMessage.value)
        return
    }
    route.value = "main"
    statusMessage.value = ""
    detectedAddress.value = "اطراف من"
    if (!vm.isSearching()) {
        // Leaving and entering around me drops the list loaded before the fix, so it never shows as
        // loads around the driver.
        vm.setMode(LoadsTab.Search)
        vm.setMode(LoadsTab.AroundMe)
        vm.applyLocationFilter(FilterDirection.Origin, "__around_me__", null, null)
    }
}
