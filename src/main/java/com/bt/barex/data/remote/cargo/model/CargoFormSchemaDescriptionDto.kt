/*
 * Holds the limits for a cargo description field: a required maximum length, an optional flag that
 * defaults to false, and a nullable message for exceeding the length.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoFormSchemaDescriptionDtoSerializer

@Serializable(with = CargoFormSchemaDescriptionDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoFormSchemaDescriptionDto(
    val maxLength: Int,
    val optional: Boolean = false,
    val maxLengthErrorMessage: String? = null
)
