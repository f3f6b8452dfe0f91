/*
 * Decides where the splash screen leads and exposes the outcome through the Compose-observable
 * `state`. checkForUpdates asks for update info for `appVersionName`. A failed check, or one that
 * finds no update, falls through to proceedToDestination. An available update sets ForceUpdate or
 * OptionalUpdate and stops there until onOptionalUpdateIgnored resumes the flow.
 * proceedToDestination reads the stored access token and, when one exists, the national ID status.
 * It then waits out the rest of the minimum splash time before publishing signedOut, signedIn or
 * nationalIdMissing. Startup and registration retries run in `viewModelScope` through routines
 * that are handed this view model.
 */
package com.bt.barex.app.ui.screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.domain.usecase.app.CheckAppUpdateUseCase
import com.bt.barex.domain.usecase.auth.CheckNationalIdStatusUseCase
import com.bt.barex.domain.usecase.device.RegisterDeviceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.AppUpdateInfo
import result.AuthError
import result.Failure
import result.Success
import app.splash.DestinationObjects
import app.splash.DestinationTarget
import app.splash.ForceUpdate
import app.splash.OptionalUpdate
import app.splash.RegisterDeviceRoutine
import app.splash.SplashInitCoroutine

/**
 * Splash flow:
 *   1. Check for app updates (dialog if needed)
 *   2. Check token/session
 *   3. National ID status (if token)
 *   4. Navigate to correct destination
 */
@HiltViewModel
class SplashVM @Inject constructor(
    private val tokens: TokenStorage,
    val registerDevice: RegisterDeviceUseCase,
    private val checkAppUpdate: CheckAppUpdateUseCase,
    private val checkNationalIdStatus: CheckNationalIdStatusUseCase,
    private val appVersionName: String
) : ViewModel() {

    companion object {
        /** Minimum time the splash is on screen. */
        private const val MIN_SPLASH_DELAY_MS = 1_500L
    }

    /**
     * Captured at construction, so the minimum splash time counts from view model creation, not
     * from when a check finishes.
     */
    private val startedAt = System.currentTimeMillis()

    /**
     * Held in Compose snapshot state, so every reassignment below recomposes the observing screen.
     */
    var state: DestinationTarget by mutableStateOf<DestinationTarget>(DestinationObjects.initial)

    init {
        // The first commit's compiled init body: registering, then the update check, or the failure kept as state.
        viewModelScope.launch { SplashInitCoroutine(this@SplashVM).run() }
    }

    suspend fun checkForUpdates() {
        val result = checkAppUpdate(appVersionName)

        // A failed update check does not block the user; it is treated like having no update.
        when (result) {
            is Failure -> proceedToDestination()

            is Success -> handleUpdateResult(result.data)
        }
    }

    private suspend fun ensureMinimumDelay() {
        val elapsed = System.currentTimeMillis() - startedAt
        // For example, after 400 ms this is 1,100 ms of waiting; after 2,000 ms it is negative and
        // there is no delay.
        val remaining = MIN_SPLASH_DELAY_MS - elapsed
        if (remaining > 0) {
            delay(remaining)
        }
    }

    private suspend fun handleUpdateResult(update: AppUpdateInfo) {
        if (update.updateAvailable) {
            state = if (update.forceUpdate) ForceUpdate(
                update
            ) else OptionalUpdate(update)
            // Returns without navigating, so the screen stays on the update state; only the
            // optional case has a way forward here, through onOptionalUpdateIgnored.
            return
        }

        proceedToDestination()
    }

    suspend fun proceedToDestination() {
        val token = tokens.getAccessToken()

        // A null or blank token goes straight to signed out without calling the national ID check.
        if (token.isNullOrBlank()) {
            ensureMinimumDelay()
            state = DestinationObjects.signedOut
            return
        }

        val result = checkNationalIdStatus()

        val destination =
            when (result) {
                is Failure -> {
                    // Only an authentication error signs the user out; any other failure still
                    // leads to signedIn.
                    if (result.error is AuthError) DestinationObjects.signedOut
                    else DestinationObjects.signedIn
                }

                is Success -> {
                    if (result.data.registered) {
                        DestinationObjects.signedIn
                    } else DestinationObjects.nationalIdMissing
                }
            }

        // Waits after the network call, so the call's own duration counts toward the minimum
        // splash time.
        ensureMinimumDelay()
        state = destination
    }

    fun onOptionalUpdateIgnored() {
        val current = state
        if (current is OptionalUpdate) {
            viewModelScope.launch { proceedToDestination() }
        }
    }

    fun retryDeviceRegistration() {
        viewModelScope.launch { RegisterDeviceRoutine(this@SplashVM).run() }
    }
}
