package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any id is missing or null; the names and the body feature may be null.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class CargoBodyRequirementDto(
    val id: String,
    val truckTypeId: String,
    val truckTypeName: String?,
    val bodyTypeId: String,
    val bodyTypeName: String?,
    val bodyFeatureId: String?,
    val bodyFeatureName: String?,
)
