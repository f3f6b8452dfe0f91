/*
 * Holds a user's name, phone numbers and national id status, plus optional driver and shipper
 * profiles.
 */
package app.model

data class UserProfile(
    val userType: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val supportPhoneNumber: String?,
    val nationalId: String?,
    val hasNationalId: Boolean,
    val isNationalIdVerified: Boolean,
    val driver: DriverProfile?,
    val shipper: ShipperProfile?
)
