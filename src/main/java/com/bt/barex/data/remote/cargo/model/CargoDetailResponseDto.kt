/*
 * Wraps a single CargoDetailDataDto under the field data; CargoDetailResponseDtoSerializer handles
 * encoding instead of generated code.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoDetailResponseDtoSerializer

@SuppressLint("UnsafeOptInUsageError")
@Serializable(with = CargoDetailResponseDtoSerializer::class)
data class CargoDetailResponseDto(val data: CargoDetailDataDto)
