/*
 * Pairs a required cargo id with its editable attributes, neither of which may be null.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoForEditDataDtoSerializer

/**
 * Uses CargoForEditDataDtoSerializer in place of a generated serializer.
 */
@Serializable(with = CargoForEditDataDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoForEditDataDto(
    val id: String,
    val attributes: CargoForEditAttributesDto
)
