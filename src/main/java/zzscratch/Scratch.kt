package com.bt.barex.data.remote.auth.model
@kotlinx.serialization.Serializable
data class ProblemDetailsDto(val type: String? = null, val title: String? = null, val detail: String? = null, val code: String? = null) { fun primaryMessage(): String? = detail ?: title }
@kotlinx.serialization.Serializable
data class SubmitNationalIdRequestDto(val nationalId: String)
@kotlinx.serialization.Serializable
data class SubmitNationalIdResponseDto(val success: Boolean, val message: String?)
@kotlinx.serialization.Serializable
data class VerifyOtpRequestDto(val phone: String, val otp: String, val deviceId: String)
