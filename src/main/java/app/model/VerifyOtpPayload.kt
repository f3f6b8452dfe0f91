/*
 * Holds an OTP verification status, auth token and profile flags; hasTruckProfile may be null.
 */
package app.model

data class VerifyOtpPayload(
    val status: String,
    val token: AuthToken,
    val hasNationalId: Boolean,
    val hasTruckProfile: Boolean?
)
