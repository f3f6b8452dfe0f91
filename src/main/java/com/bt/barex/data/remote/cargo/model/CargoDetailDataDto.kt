/*
 * Pairs a cargo record's id with its attributes; a named custom serializer, not generated code,
 * handles its encoding.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoDetailDataDtoSerializer

@SuppressLint("UnsafeOptInUsageError")
@Serializable(with = CargoDetailDataDtoSerializer::class)
data class CargoDetailDataDto(val id: String, val attributes: CargoDetailAttributesDto)
