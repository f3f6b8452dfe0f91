/*
 * Holds one immutable snapshot of the account screen, which starts out loading and has no profile
 * data. Changes are made by copying with new values.
 */
package app.account

/**
 * Nullable flags keep null apart from false, so a consumer can tell "not yet known" from "known to
 * be no".
 */
data class AccountUiState(
    val isLoading: Boolean = true,
    val loadError: String? = null,
    val profileId: String? = null,
    val fullName: String? = null,
    val phone: String = "",
    val nationalId: String? = null,
    val smartCardNumber: String? = null,
    val isIdentityVerified: Boolean? = null,
    val hasNationalId: Boolean? = null,
    val hasTruckProfile: Boolean? = null,
    val hasDriverData: Boolean? = null,
    val hasShipperData: Boolean? = null,
    val isIdentityApproved: Boolean? = null,
    val profileImageUrl: String? = null,
    val userType: String? = null,
    val truckTypeName: String? = null,
    val truckIconPath: String? = null,
    val bodyTypeName: String? = null,
    val bodyFeatureName: String? = null,
    val plateSeries: String? = null,
    val plateLetter: String? = null,
    val plateThreeDigits: String? = null,
    val plateRegionCode: String? = null,
    val fleetSmartNumber: String? = null,
    val supportPhoneNumber: String? = null,
    val logoutLoading: Boolean = false,
    val logoutError: String? = null,
    val isPlateRefreshing: Boolean = false
)
