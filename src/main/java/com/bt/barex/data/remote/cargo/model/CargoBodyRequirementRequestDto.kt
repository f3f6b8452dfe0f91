package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

/**
 * The request carries only the two type ids, without names or body feature.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class CargoBodyRequirementRequestDto(
    val truckTypeId: String,
    val bodyTypeId: String,
)
