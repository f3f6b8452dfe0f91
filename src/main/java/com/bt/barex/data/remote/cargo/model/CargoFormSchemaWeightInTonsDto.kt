/*
 * Holds a Double minimum for a weight in tons, paired with an optional error message.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoFormSchemaWeightInTonsDtoSerializer

/**
 * Serialized through the named custom serializer.
 */
@Serializable(with = CargoFormSchemaWeightInTonsDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoFormSchemaWeightInTonsDto(
    val min: Double,
    val minErrorMessage: String? = null,
)
