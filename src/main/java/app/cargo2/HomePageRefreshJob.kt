package app.cargo2

import androidx.compose.runtime.MutableState
import com.bt.barex.feature.list.HomePageViewModel
import kotlinx.coroutines.delay

/**
 * Refreshes the home page list after a short delay.
 *
 *  1. Empty tabId: only while progress is shown, waits 500ms, refreshes and
 *     turns the progress state off.
 *  2. Non-empty tabId: proceeds only if progress is shown or a forced refresh was
 *     requested, waits 500ms (progress shown) or 300ms, then refreshes depending
 *     on the item count and the tab.
 */
private suspend fun HomePageRefreshJob(
    tabId: String,
    homePageViewModel: HomePageViewModel,
    forceRefreshCalled: Boolean,
    removeLoading: () -> Unit,
    viewReload: () -> Unit,
    onCargoSelectedCall: () -> Unit,
    onMyDriverCall: () -> Unit,
    progressState: MutableState<Boolean>,
    distanceRemoteConfigState: MutableState<Int>
) {
    if (tabId.isEmpty()) {
        // Only do work while the progress indicator is still shown.
        if (progressState.value) {
            delay(500L)
            homePageViewModel.refresh()
            homePageViewModel.changeDataStore(false)
        }
    } else {
        // Without progress showing or a forced refresh, the job does nothing and keeps the current
        // list.
        if (!progressState.value && !forceRefreshCalled) {
            return
        }
        // Shorter delay when progress is no longer shown.
        val delayMs = if (progressState.value)
            500L
        else
            300L

        delay(delayMs)

        val itemCount = distanceRemoteConfigState.value

        if (itemCount != 0) {
            removeLoading()
            // progressState is read again after the delay, so a change during the wait decides
            // whether to refresh.
            if (progressState.value) {
                homePageViewModel.refresh()
                homePageViewModel.changeDataStore(false)
            }
        } else {
            // A zero count always refreshes, even when only the forced flag got past the guard.
            homePageViewModel.refresh()
            if (progressState.value) {
                homePageViewModel.changeDataStore(false)
            }
            if (forceRefreshCalled) {
                viewReload.invoke()
            }
            // Only these two tab ids trigger a callback; other tabs only refresh and remove
            // loading.
            if (tabId == "AroundMe") {
                onCargoSelectedCall.invoke()
            } else if (tabId == "Search") {
                onMyDriverCall.invoke()
            }
            removeLoading()
        }
    }
}
