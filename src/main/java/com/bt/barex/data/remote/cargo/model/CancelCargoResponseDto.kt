/*
 * Holds the outcome of cancelling a cargo: its id, whether it was cancelled and an optional
 * message.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CancelCargoResponseDtoSerializer

/**
 * Only message may be null.
 */
@Serializable(with = CancelCargoResponseDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CancelCargoResponseDto(
    val cargoId: String,
    val isCancelled: Boolean,
    val message: String?
)
