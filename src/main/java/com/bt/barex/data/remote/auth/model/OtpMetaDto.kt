/*
 * Optional OTP metadata: message, expiry and next-resend time strings, and a new-code flag.
 */
package com.bt.barex.data.remote.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class OtpMetaDto(val message: String? = null, val expiresAt: String? = null, val nextResendAt: String? = null, val isNewCode: Boolean? = null)
