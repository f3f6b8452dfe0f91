package com.bt.barex.data.remote.auth.model

import kotlinx.serialization.Serializable
import auth.serializers.SubmitNationalIdRequestDtoSerializer

/** Body of the national-id submission; sent as "national-id". */
@Serializable(with = SubmitNationalIdRequestDtoSerializer::class)
data class SubmitNationalIdRequestDto(
    val nationalId: String,
)
