// What the account's first-commit actions (app/account/UserProfileLoader, ReloadAfterDelay, LogoutAction, which
// AccountViewModel runs) name and no file declares, under their names: AccountUiState.copy with the loader's field
// names (phoneNumber is phone, hasNationalIdFlag hasNationalId, ..., isReloadPending isPlateRefreshing),
// AccountViewModel.load(full) (load(force)), trackUserProfile under the loader's argument names, the analytics
// manager's logEvent/logError with a screen name (the screen name, when given, as a "screen_name" parameter),
// AccountEvent.LogoutSUCCESSEvent (the view model's events are Unit) and getMyLoadsStore2 (app.prefs.myLoadsStore).
package app.account

import analytics.AnalyticsManager
import com.bt.barex.feature.list.account.AccountViewModel

internal fun AccountUiState.copy(
    isLoading: Boolean = this.isLoading,
    loadError: String? = this.loadError,
    fullName: String? = this.fullName,
    phoneNumber: String = this.phone,
    smartCardNumber: String? = this.smartCardNumber,
    isNationalIdVerified: Boolean? = this.isIdentityVerified,
    hasNationalIdFlag: Boolean? = this.hasNationalId,
    hasDriverProfile: Boolean? = this.hasTruckProfile,
    hasDriverRole: Boolean? = this.hasDriverData,
    hasShipperProfile: Boolean? = this.hasShipperData,
    smartCardVerified: Boolean? = this.isIdentityApproved,
    avatarUrl: String? = this.profileImageUrl,
    nationalId: String? = this.nationalId,
    userType: String? = this.userType,
    truckType: String? = this.truckTypeName,
    truckIconPath: String? = this.truckIconPath,
    bodyType: String? = this.bodyTypeName,
    bodyFeature: String? = this.bodyFeatureName,
    plateSerial: String? = this.plateSeries,
    plateLetter: String? = this.plateLetter,
    plateStartNumber: String? = this.plateThreeDigits,
    regionCode: String? = this.plateRegionCode,
    fleetSmartId: String? = this.fleetSmartNumber,
    supportPhoneNumber: String? = this.supportPhoneNumber,
    logoutLoading: Boolean = this.logoutLoading,
    isReloadPending: Boolean = this.isPlateRefreshing,
): AccountUiState = copy(
    isLoading = isLoading, loadError = loadError, fullName = fullName, phone = phoneNumber, smartCardNumber = smartCardNumber,
    isIdentityVerified = isNationalIdVerified, hasNationalId = hasNationalIdFlag, hasTruckProfile = hasDriverProfile,
    hasDriverData = hasDriverRole, hasShipperData = hasShipperProfile, isIdentityApproved = smartCardVerified,
    profileImageUrl = avatarUrl, nationalId = nationalId, userType = userType, truckTypeName = truckType,
    truckIconPath = truckIconPath, bodyTypeName = bodyType, bodyFeatureName = bodyFeature, plateSeries = plateSerial,
    plateLetter = plateLetter, plateThreeDigits = plateStartNumber, plateRegionCode = regionCode,
    fleetSmartNumber = fleetSmartId, supportPhoneNumber = supportPhoneNumber, logoutLoading = logoutLoading,
    isPlateRefreshing = isReloadPending,
)

internal fun AccountViewModel.load(full: Boolean) = load(force = full)

internal fun AccountViewModel.trackUserProfile(
    phone: String?, role: String?, hasNationalId: Boolean?, hasTruckProfile: Boolean?, isNationalIdVerified: Boolean?,
    isDriverVerified: Boolean?, truckType: String?,
) = trackUserProfile(phone, role, hasNationalId, hasTruckProfile, isNationalIdVerified, isDriverVerified, truckType)

internal fun AnalyticsManager.logEvent(eventName: String, screenName: String?) =
    logEvent(eventName, screenName?.let { mapOf("screen_name" to it) })

internal fun AnalyticsManager.logError(errorType: String, errorMessage: String?, screenName: String?) =
    logError(errorType, errorMessage, screenName?.let { mapOf("screen_name" to it) })

internal object AccountEvent {
    val LogoutSUCCESSEvent: Unit = Unit
}
