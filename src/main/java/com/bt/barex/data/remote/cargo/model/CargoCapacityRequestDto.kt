package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

/**
 * Weight defaults to null, so a request can give only the mode.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class CargoCapacityRequestDto(
    val mode: String,
    val weightInTons: Double? = null,
)
