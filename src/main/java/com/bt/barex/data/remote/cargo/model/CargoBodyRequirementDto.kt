/*
 * Carries a body requirement with non-null id, truck type and body type IDs, while the names and
 * feature fields may be null.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoBodyRequirementDtoSerializer

/**
 * The named custom serializer handles encoding and decoding.
 */
@Serializable(with = CargoBodyRequirementDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoBodyRequirementDto(
    val id: String,
    val truckTypeId: String,
    val truckTypeName: String?,
    val bodyTypeId: String,
    val bodyTypeName: String?,
    val bodyFeatureId: String?,
    val bodyFeatureName: String?,
)
