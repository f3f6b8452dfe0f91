/*
 * Runs the near-me lookup: once past the guard, it marks a fetch in progress, awaits
 * requestLastLocation and updates the shared states from the result. Both outcomes turn
 * nearMeEnabled off and clear the query, so later calls return early until that flag is set again.
 */
package app.fleet

import app.ui4.e2_2
import android.location.Location
import app.cargo2.FilterDirection
import app.location.DeviceLocator
import app.snackbar.SnackbarController
import com.bt.barex.feature.list.MyLoadsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the device location and, when one is found, filters loads to those around the user;
 * otherwise shows an error message.
 */
class NearbyLoadsLocator(
    private val deviceLocator: DeviceLocator,
    private val loadsViewModel: MyLoadsViewModel,
    private val snackbarState: SnackbarController,
    private val nearMeEnabled: d0.a0_2<Boolean>,
    private val hasLocationState: d0.a0_2<Boolean>,
    private val isLoadingState: d0.a0_2<Boolean>,
    private val isFetchingState: d0.a0_2<Boolean>,
    private val titleState: d0.a0_2<String>,
    private val searchQueryState: d0.a0_2<String>,
    private val selectedTabState: d0.a0_2<String>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs only when all three flags are set and no lookup is in progress.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!nearMeEnabled.value || !hasLocationState.value || !isLoadingState.value || isFetchingState.value) return

        // isFetchingState is set before suspending and reset in finally, so it is cleared even
        // when requestLastLocation throws; the exception still propagates and skips the updates
        // below.
        isFetchingState.value = true
        val location: Location? = try {
            requestLastLocation(
                deviceLocator,
                maxAttempts = 3,
                attemptDelayMs = 2000L,
                maxLocationAgeMs = 10000L
            )
        } finally {
            isFetchingState.value = false
        }

        if (location != null) {
            titleState.value = "اطراف من"
            // Only a found location applies the Origin filter, with the fixed selection
            // "__around_me__" and null ids, and switches the tab to "main"; a null location keeps
            // the tab and shows the error.
            loadsViewModel.applyLocationFilter(FilterDirection.Origin, "__around_me__", null, null)
            nearMeEnabled.value = false
            searchQueryState.value = ""
            selectedTabState.value = "main"
        } else {
            nearMeEnabled.value = false
            searchQueryState.value = ""
            snackbarState.showError("موقعیت مکانی در دسترس نیست، لطفاً دوباره تلاش کنید")
        }
    }
}
