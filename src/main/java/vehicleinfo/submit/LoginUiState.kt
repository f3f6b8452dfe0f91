/*
 * Holds one immutable snapshot of the login screen; actions replace it with copy() and change only
 * the fields they need, so the rest carry over.
 */
package vehicleinfo.submit

import java.time.Instant

data class LoginUiState(
    val step: LoginStep = LoginStep.PhoneEntry,
    val loading: Boolean = false,
    val error: String? = null,
    val phone: String = "",
    val infoMessage: String? = null,
    val otpExpiresAt: Instant? = null,
    val resendAvailableAt: Instant? = null,
    val verificationStatus: String? = null
)
