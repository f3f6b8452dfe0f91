/*
 * Pairs a non-null truck type ID with a non-null body type ID.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoBodyRequirementRequestDtoSerializer

/**
 * The named serializer handles encoding and decoding.
 */
@Serializable(with = CargoBodyRequirementRequestDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoBodyRequirementRequestDto(
    val truckTypeId: String,
    val bodyTypeId: String,
)
