package com.bt.barex.data.remote.auth.model

import kotlinx.serialization.Serializable
import auth.serializers.VerifyOtpRequestDtoSerializer

/** Body of the one-time-code check: "phone-number", "code" and "device-id" (null allowed). */
@Serializable(with = VerifyOtpRequestDtoSerializer::class)
data class VerifyOtpRequestDto(
    val phone: String,
    val otp: String,
    val deviceId: String?,
)
