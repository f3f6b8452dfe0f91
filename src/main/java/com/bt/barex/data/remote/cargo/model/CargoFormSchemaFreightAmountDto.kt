package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a schema payload missing any key still decodes.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class CargoFormSchemaFreightAmountDto(
    val byPricingModel: CargoFormSchemaFreightAmountByPricingModelDto? = null,
    val forbiddenWhenAgreementErrorMessage: String? = null,
    val requiredWhenPricingModels: List<String>? = null,
    val forbiddenWhenPricingModels: List<String>? = null,
)
