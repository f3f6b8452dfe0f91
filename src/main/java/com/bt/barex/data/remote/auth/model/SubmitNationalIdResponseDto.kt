package com.bt.barex.data.remote.auth.model

import kotlinx.serialization.Serializable
import auth.serializers.SubmitNationalIdResponseDtoSerializer

/** Reply to the national-id submission: both keys are required, message may be null. */
@Serializable(with = SubmitNationalIdResponseDtoSerializer::class)
data class SubmitNationalIdResponseDto(
    val success: Boolean,
    val message: String?,
)
