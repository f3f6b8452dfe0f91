/*
 * Wraps one CargoForEditDataDto in a non-null data field, the outer layer of the nesting response,
 * data, attributes.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoForEditResponseDtoSerializer

/**
 * Serialization goes through CargoForEditResponseDtoSerializer.
 */
@Serializable(with = CargoForEditResponseDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoForEditResponseDto(
    val data: CargoForEditDataDto
)
