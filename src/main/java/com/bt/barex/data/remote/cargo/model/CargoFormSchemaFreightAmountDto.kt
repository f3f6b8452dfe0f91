/*
 * Describes the freight-amount part of a cargo form schema: an optional per-pricing-model block,
 * an error message, and two optional lists of pricing-model strings, all defaulting to null.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoFormSchemaFreightAmountDtoSerializer

/**
 * Encoding and decoding go through the named serializer rather than a generated one.
 */
@Serializable(with = CargoFormSchemaFreightAmountDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoFormSchemaFreightAmountDto(
    val byPricingModel: CargoFormSchemaFreightAmountByPricingModelDto? = null,
    val forbiddenWhenAgreementErrorMessage: String? = null,
    val requiredWhenPricingModels: List<String>? = null,
    val forbiddenWhenPricingModels: List<String>? = null,
)
