/*
 * Holds an integer min and max for a fleet count, an optional flag defaulting to false, and an
 * optional range error message.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoFormSchemaRequiredFleetCountDtoSerializer

/**
 * The named serializer is used instead of a generated one.
 */
@Serializable(with = CargoFormSchemaRequiredFleetCountDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoFormSchemaRequiredFleetCountDto(
    val min: Int,
    val max: Int,
    val optional: Boolean = false,
    val rangeErrorMessage: String? = null
)
