/*
 * Carries a cargo's availability flag and rate from the driver API; both are nullable and default
 * to null when the response omits them.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import driver.serializers.DriverCargoRatingDtoSerializer

/**
 * Decoding is delegated to DriverCargoRatingDtoSerializer instead of the plugin-generated
 * serializer, so the alternate keys below are read by that serializer.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = DriverCargoRatingDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoRatingDto(
    @JsonNames("is_available", "isAvailable", "available")
    val isAvailable: Boolean? = null,
    @JsonNames("rate", "rating")
    val rate: Double? = null,
)
