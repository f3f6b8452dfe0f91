package com.bt.barex.feature.list.account

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.account.AccountUiState
import app.prefs.myLoadsStore
import com.bt.barex.domain.usecase.auth.ClearSessionUseCase
import com.bt.barex.domain.usecase.auth.LogoutUseCase
import com.bt.barex.domain.usecase.profile.GetUserProfileUseCase
import com.google.crypto.tink.shaded.protobuf.ArrayDecoders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.Failure
import result.Success

/** Loads the profile into [ui] in [scope]; [onLoaded] runs once the call has returned, failed or not. */
internal fun loadUserProfile(
    useCase: GetUserProfileUseCase,
    scope: CoroutineScope,
    ui: MutableStateFlow<AccountUiState>,
    onLoaded: () -> Unit
) {
    scope.launch {
        fetchUserProfile(useCase, ui)
        onLoaded()
    }
}

/** The plate flag stays true through the 5000 ms wait; a full load follows. */
internal suspend fun reloadAfterDelay(useCase: GetUserProfileUseCase, ui: MutableStateFlow<AccountUiState>) {
    ui.update { it.copy(isPlateRefreshing = true) }
    delay(5000)
    ui.update { it.copy(isPlateRefreshing = false) }
    fetchUserProfile(useCase, ui)
}

/** A failed load keeps the fields of an earlier success and sets only loadError. */
private suspend fun fetchUserProfile(useCase: GetUserProfileUseCase, ui: MutableStateFlow<AccountUiState>) {
    ui.update { it.copy(isLoading = true, loadError = null) }
    when (val result = useCase()) {
        is Success -> {
            val user = result.value
            val driver = user.driver
            val truck = driver?.truck
            // The space goes in only when both names exist; no name at all gives null.
            val fullName = listOfNotNull(user.firstName, user.lastName).joinToString(" ").takeIf { it.isNotBlank() }
            ui.update {
                it.copy(
                    fullName = fullName,
                    phone = ArrayDecoders.maskPhoneNumber(user.phoneNumber).orEmpty(),
                    nationalId = user.nationalId,
                    smartCardNumber = driver?.smartCardNumber,
                    isIdentityVerified = user.isNationalIdVerified,
                    hasNationalId = user.hasNationalId,
                    hasTruckProfile = driver?.hasTruckProfile,
                    hasDriverData = driver != null,
                    hasShipperData = user.shipper != null,
                    isIdentityApproved = driver?.isIdentityApproved,
                    profileImageUrl = driver?.profileImageUrl ?: user.shipper?.profileImageUrl,
                    userType = user.userType,
                    truckTypeName = truck?.truckTypeName,
                    truckIconPath = truck?.truckIconPath,
                    bodyTypeName = truck?.bodyTypeName,
                    bodyFeatureName = truck?.bodyFeatureName,
                    plateSeries = truck?.licensePlate?.series,
                    plateLetter = truck?.licensePlate?.letter,
                    plateThreeDigits = truck?.licensePlate?.threeDigits,
                    plateRegionCode = truck?.licensePlate?.regionCode,
                    fleetSmartNumber = truck?.fleetSmartNumber,
                    supportPhoneNumber = user.supportPhoneNumber
                )
            }
        }
        is Failure -> ui.update { it.copy(loadError = result.error.message.orEmpty()) }
    }
    ui.update { it.copy(isLoading = false) }
}

/**
 * Logs out on the server, then clears the session and the my-loads flags. A remote failure is shown
 * through logoutError, but the local clearing still runs; each local step runs even if one fails.
 * The navigation event goes out at the end in every case.
 */
internal suspend fun performLogout(
    logoutUseCase: LogoutUseCase,
    clearSessionUseCase: ClearSessionUseCase,
    appContext: Context,
    ui: MutableStateFlow<AccountUiState>,
    events: MutableSharedFlow<Unit>
) {
    ui.update { it.copy(logoutLoading = true, logoutError = null) }
    val result = logoutUseCase()
    runCatching { clearSessionUseCase() }
    runCatching { appContext.myLoadsStore.edit { it.clear() } }
    ui.update {
        it.copy(logoutLoading = false, logoutError = (result as? Failure)?.error?.message)
    }
    // Emitted on every path, failed ones included (LogoutAction.kt: _events.emit(LogoutSUCCESSEvent)).
    events.emit(Unit)
}
