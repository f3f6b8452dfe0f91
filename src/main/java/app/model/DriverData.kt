/*
 * Driver profile: smart card number, identity-approval and truck-profile flags, image URL and an
 * optional truck.
 */
package app.model

data class DriverData(
    val smartCardNumber: String?,
    val isIdentityApproved: Boolean,
    val hasTruckProfile: Boolean,
    val profileImageUrl: String?,
    val truck: TruckData?
)
