/*
 * Carries the reply to a cargo update: the cargo id, an updated flag and an optional message.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.cargo.serializers.UpdateCargoResponseDtoSerializer

/**
 * Decoded by the named serializer; only message may be null.
 */
@Serializable(with = UpdateCargoResponseDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class UpdateCargoResponseDto(
    @SerialName("cargoId")
    val cargoId: String,
    @SerialName("isUpdated")
    val isUpdated: Boolean,
    @SerialName("message")
    val message: String?
)
