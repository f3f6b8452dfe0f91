/*
 * Carries a capacity mode string with an optional weight in tons.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoCapacityRequestDtoSerializer

/**
 * Leaving out weightInTons makes it null, so only mode is required.
 */
@Serializable(with = CargoCapacityRequestDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoCapacityRequestDto(
    val mode: String,
    val weightInTons: Double? = null,
)
