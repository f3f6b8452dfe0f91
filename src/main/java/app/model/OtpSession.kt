/*
 * Holds a one-time-code response with its message, nullable expiry and resend instants, and a
 * new-code flag.
 */
package app.model

import java.time.Instant

data class OtpSession(
    val message: String,
    val expiresAt: Instant?,
    val nextResendAt: Instant?,
    val isNewCode: Boolean
)
