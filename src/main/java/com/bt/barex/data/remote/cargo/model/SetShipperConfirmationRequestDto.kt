/*
 * Holds the one status string sent when setting a shipper confirmation.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.cargo.serializers.SetShipperConfirmationRequestDtoSerializer

/**
 * Encoding is handed to the named serializer instead of the generated one.
 */
@Serializable(with = SetShipperConfirmationRequestDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class SetShipperConfirmationRequestDto(
    @SerialName("status")
    val status: String
)
