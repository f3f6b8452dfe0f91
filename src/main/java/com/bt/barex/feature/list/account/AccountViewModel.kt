/*
 * Holds the account screen's state in a StateFlow and one-shot Unit signals in a SharedFlow, and
 * exposes entry points that check that state before starting work in viewModelScope. load,
 * loadWithPlateRefresh and logout each read flags from the current AccountUiState (isLoading,
 * isPlateRefreshing, logoutLoading, fullName), then call helpers imported from app.account inside
 * the launched coroutine. trackUserProfile is separate from that flow: it sends profile fields to
 * AnalyticsManager as user properties plus one profile_loaded event. The two consume methods clear
 * an error field after the UI has handled it.
 */
package com.bt.barex.feature.list.account

import app.account.AccountUiState
import app.account.loadUserProfile
import app.account.logout as performLogout
import app.account.reloadAfterDelay
import analytics.AnalyticsManager
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.domain.usecase.auth.ClearSessionUseCase
import com.bt.barex.domain.usecase.auth.LogoutUseCase
import com.bt.barex.domain.usecase.profile.GetUserProfileUseCase
import com.google.crypto.tink.shaded.protobuf.ArrayDecoders
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class AccountViewModel @Inject constructor(
    internal val logoutUseCase: LogoutUseCase,
    internal val clearSessionUseCase: ClearSessionUseCase,
    internal val getUserProfileUseCase: GetUserProfileUseCase,
    @ApplicationContext internal val appContext: Context,
    internal val analyticsManager: AnalyticsManager
) : ViewModel() {
    /**
     * Starts idle with an empty phone, and the other AccountUiState fields keep their constructor
     * defaults.
     */
    internal val _ui = MutableStateFlow(
        AccountUiState(
            isLoading = false,
            phone = ""
        )
    )
    val ui: StateFlow<AccountUiState> = _ui

    /**
     * load() reads this flag. When it is true and fullName is non-null, a non-forced load does
     * nothing.
     */
    var hasLoadedOnce: Boolean = false

    /**
     * There is no replay, so a signal emitted while nobody collects is lost. The one-slot buffer
     * lets a single emission go through without suspending while a collector is still busy.
     */
    internal val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events: SharedFlow<Unit> = _events

    /**
     * Sets user ID (masked phone), user properties, and logs profile_loaded event.
     */
    fun trackUserProfile(
        phone: String?,
        userType: String?,
        hasNationalId: Boolean? = null,
        hasTruckProfile: Boolean? = null,
        isIdentityVerified: Boolean? = null,
        isIdentityApproved: Boolean? = null,
        truckType: String? = null
    ) {
        // A null or blank phone sets neither the user ID nor the phone property. Only a non-null
        // result of maskPhoneNumber is sent.
        phone?.let {
            val sanitized = it.takeIf { p -> p.isNotBlank() }
            sanitized?.let { s -> ArrayDecoders.maskPhoneNumber(s) }?.let { masked ->
                analyticsManager.setUserId(masked)
                analyticsManager.setUserProperty("phone_number", masked)
            }
        }
        // The property stores the type in lowercase. is_driver is "true" for any casing of
        // "Driver", so "DRIVER" gives user_type "driver" and is_driver "true".
        userType?.let {
            analyticsManager.setUserProperty("user_type", it.lowercase())
            analyticsManager.setUserProperty("is_driver", (it.equals("Driver", ignoreCase = true)).toString())
        }
        // A null flag skips its property entirely rather than sending "false".
        hasNationalId?.let { analyticsManager.setUserProperty("has_national_id", it.toString()) }
        hasTruckProfile?.let { analyticsManager.setUserProperty("has_truck_profile", it.toString()) }
        isIdentityVerified?.let { analyticsManager.setUserProperty("is_identity_verified", it.toString()) }
        isIdentityApproved?.let { analyticsManager.setUserProperty("is_identity_approved", it.toString()) }
        truckType?.let { analyticsManager.setUserProperty("truck_type", it) }

        // Approved outranks verified. For example, verified=true with approved=false gives
        // "verified", and both null give "not_verified". kyc_status is sent on every call.
        val kycStatus = when {
            isIdentityApproved == true -> "approved"
            isIdentityVerified == true -> "verified"
            else -> "not_verified"
        }
        analyticsManager.setUserProperty("kyc_status", kycStatus)

        // Unlike the user property, user_type here keeps the caller's casing. Any null input
        // becomes "unknown".
        val params = mapOf(
            "user_type" to (userType ?: "unknown"),
            "is_driver" to (userType?.equals("Driver", ignoreCase = true)?.toString() ?: "unknown"),
            "has_truck" to (hasTruckProfile?.toString() ?: "unknown"),
            "identity_status" to kycStatus
        )
        analyticsManager.logEvent("profile_loaded", params)
    }

    /**
     * Only calls API if: force is true, or we never loaded before, or we have no data to show.
     */
    fun load(force: Boolean = false) {
        // Only one load can run at a time.
        if (_ui.value.isLoading) return
        // With force=false, a loaded state with fullName present returns early. force=true skips
        // this check but still respects isLoading.
        if (!force && hasLoadedOnce && _ui.value.fullName != null) return
        viewModelScope.launch {
            loadUserProfile()
        }
    }

    /**
     * Skipped while a load or plate refresh is already running.
     */
    fun loadWithPlateRefresh() {
        if (_ui.value.isLoading || _ui.value.isPlateRefreshing) return
        viewModelScope.launch {
            reloadAfterDelay()
        }
    }

    fun logout() {
        // A second tap during a running logout is ignored. The confirm event is logged before the
        // coroutine starts, so it is recorded even if the logout later fails.
        if (_ui.value.logoutLoading) return
        Log.w("DeviceFlow", "[AccountViewModel] logout clicked. starting logout flow")
        analyticsManager.logEvent("logout_confirmed", null)
        viewModelScope.launch {
            performLogout()
        }
    }

    fun onLoadErrorConsumed() {
        _ui.update { it.copy(loadError = null) }
    }

    fun onLogoutErrorConsumed() {
        _ui.update { it.copy(logoutError = null) }
    }
}
