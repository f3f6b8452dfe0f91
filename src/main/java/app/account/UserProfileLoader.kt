/*
 * Loads the user profile into the account UI state. It sets a loading flag and fetches the
 * profile. On success it flattens user, driver and truck fields into one state copy and records
 * analytics; on failure it reports the error and stores its text. The loading flag is cleared
 * after either branch because the final update follows the when.
 */
package app.account

import com.bt.barex.domain.result.Failure
import com.bt.barex.domain.result.Success
import com.bt.barex.feature.list.account.AccountViewModel
import com.google.crypto.tink.shaded.protobuf.s0_2
import kotlinx.coroutines.flow.update

internal suspend fun AccountViewModel.loadUserProfile() {
    _ui.update { it.copy(isLoading = true, loadError = null) }
    // Set before the fetch, so it becomes true even when the load fails.
    hasLoadedOnce = true
    when (val result = getUserProfileUseCase()) {
        is Success -> {
            val user = result.value

            val trucker = user.driver
            val truckProfile = trucker?.truck

            // The space is added only when both parts exist, so a first name alone gives just that
            // name, and a blank result becomes null.
            val fullName: String? =
                buildString {
                    user.firstName?.let { append(it) }
                    if (user.firstName != null && user.lastName != null) append(" ")
                    user.lastName?.let { append(it) }
                }.takeIf { it.isNotBlank() }

            _ui.update {
                // A missing or blank number is shown as a dash, while the analytics call below
                // still receives the raw value.
                val phone = user.phoneNumber?.takeIf { number -> number.isNotBlank() } ?: "—"
                it.copy(
                    fullName = fullName,
                    phoneNumber = phone,
                    smartCardNumber = trucker?.smartCardNumber,
                    isNationalIdVerified = user.isNationalIdVerified,
                    hasNationalIdFlag = user.hasNationalId,
                    hasDriverProfile = trucker?.hasTruckProfile,
                    hasDriverRole = user.driver != null,
                    hasShipperProfile = user.shipper != null,
                    smartCardVerified = trucker?.isIdentityApproved,
                    avatarUrl = trucker?.profileImageUrl,
                    nationalId = user.nationalId,
                    userType = user.userType,
                    truckType = truckProfile?.truckTypeName,
                    truckIconPath = truckProfile?.truckIconPath,
                    bodyType = truckProfile?.bodyTypeName,
                    bodyFeature = truckProfile?.bodyFeatureName,
                    plateSerial = truckProfile?.licensePlate?.series,
                    plateLetter = truckProfile?.licensePlate?.letter,
                    plateStartNumber = truckProfile?.licensePlate?.threeDigits,
                    regionCode = truckProfile?.licensePlate?.regionCode,
                    fleetSmartId = truckProfile?.fleetSmartNumber,
                    supportPhoneNumber = user.supportPhoneNumber
                )
            }

            // ===== Analytics: USER PROFILE LOADED =====
            trackUserProfile(
                phone = user.phoneNumber,
                role = user.userType,
                hasNationalId = user.hasNationalId,
                hasTruckProfile = user.driver?.hasTruckProfile,
                isNationalIdVerified = user.isNationalIdVerified,
                isDriverVerified = user.driver?.isIdentityApproved,
                truckType = user.driver?.truck?.truckTypeName
            )
        }

        is Failure -> {
            analyticsManager.logError(
                errorType = "error_profile_load_failed",
                errorMessage = s0_2.L(result.error),
                screenName = null
            )
            // The same error text goes to analytics and to loadError, which was reset to null at
            // the start of the load.
            _ui.update { it.copy(loadError = s0_2.L(result.error)) }
        }
    }

    _ui.update { it.copy(isLoading = false) }
}
