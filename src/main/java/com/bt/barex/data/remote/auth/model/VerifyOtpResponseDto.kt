/*
 * Carries the reply to an OTP check: status, access and refresh tokens, optional client app and
 * platform, and profile flags.
 */
package com.bt.barex.data.remote.auth.model

import kotlinx.serialization.Serializable
import auth.serializers.VerifyOtpResponseDtoSerializer

/**
 * Decoding uses its own serializer rather than a generated one.
 */
@Serializable(with = VerifyOtpResponseDtoSerializer::class)
data class VerifyOtpResponseDto(
    val status: String,
    val token: String,
    val refreshToken: String,
    val clientApp: String?,
    val platform: String?,
    val hasNationalId: Boolean,
    val hasTruckProfile: Boolean? = null,
)
