package vehicleinfo.submit

import java.time.Instant

/**
 * Immutable screen state; every action replaces it through copy rather than mutating fields.
 */
data class LoginUiState(
    val step: LoginStep,
    val loading: Boolean,
    val error: String?,
    val phone: String,
    val infoMessage: String?,
    val otpExpiresAt: Instant?,
    val resendAvailableAt: Instant?,
    val verificationStatus: String?
)
