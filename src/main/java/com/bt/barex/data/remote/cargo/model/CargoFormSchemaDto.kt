/*
 * Groups the per-field rules of a cargo form schema with an optional version string; every
 * property defaults to null, so a schema that leaves out any field still constructs.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoFormSchemaDtoSerializer

/**
 * Encoding and decoding use the named serializer instead of a generated one.
 */
@Serializable(with = CargoFormSchemaDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoFormSchemaDto(
    val version: String? = null,
    val weightInTons: CargoFormSchemaWeightInTonsDto? = null,
    val freightAmount: CargoFormSchemaFreightAmountDto? = null,
    val requiredFleetCount: CargoFormSchemaRequiredFleetCountDto? = null,
    val description: CargoFormSchemaDescriptionDto? = null
)
