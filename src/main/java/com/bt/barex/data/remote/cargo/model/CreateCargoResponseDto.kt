package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * cargoId has no default and is non-null, so decoding fails if it is missing.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class CreateCargoResponseDto(
    val cargoId: String,
)
