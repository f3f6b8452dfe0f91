/*
 * Adds a logout sequence to the account view model. It marks the UI as logging out, tries a remote
 * logout, then clears the local session and the my-loads preferences store. Finally it resets
 * analytics and emits a success event. The local clearing and the final event run whatever the
 * remote result, and a failed clearing step is only logged before the sequence goes on.
 */
package app.account

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.prefs.getMyLoadsStore2
import com.bt.barex.domain.result.Failure
import com.bt.barex.feature.list.account.AccountViewModel
import com.google.crypto.tink.shaded.protobuf.s0_2
import kotlinx.coroutines.flow.update

internal suspend fun AccountViewModel.logout() {
    // isReloadPending is also reset, so no pending-reload state is shown while logout runs.
    _ui.update { it.copy(logoutLoading = true, isReloadPending = false) }

    // A Failure is only logged and reported, so local data is still cleared and the device ends up
    // signed out.
    when (val result = logoutUseCase()) {
        is Failure -> {
            Log.e("DeviceFlow", "[AccountViewModel] remote logout failed. continuing local clear. error=${result.error}")
            analyticsManager.logError(
                errorType = "error_logout_failed",
                errorMessage = s0_2.L(result.error),
                screenName = null
            )
        }
        else -> Log.d("DeviceFlow", "[AccountViewModel] remote logout success")
    }

    runCatching {
        Log.w("DeviceFlow", "[AccountViewModel] clearSessionUseCase start")
        clearSessionUseCase()
        Log.w("DeviceFlow", "[AccountViewModel] clearSessionUseCase success")
    }.onFailure {
        Log.e("DeviceFlow", "[AccountViewModel] clearSessionUseCase failed, continuing")
    }

    runCatching {
        getMyLoadsStore2(appContext).edit { it.clear() }
        Log.d("DeviceFlow", "[AccountViewModel] clearMyLoadsPreferences success")
    }.onFailure {
        Log.e("DeviceFlow", "[AccountViewModel] clearMyLoadsPreferences failed, continuing")
    }

    // The loading flag is cleared on every path before the event, so the screen is not left in a
    // loading state.
    _ui.update { it.copy(logoutLoading = false) }

    // ===== Analytics: LOGOUT =====
    analyticsManager.logEvent(
        eventName = "logout_success",
        screenName = null
    )
    // Reset user
    analyticsManager.setUserId(null)

    Log.w("DeviceFlow", "[AccountViewModel] logout flow finished. emitting LogoutSuccess event")
    _events.emit(AccountEvent.LogoutSUCCESSEvent)
}
