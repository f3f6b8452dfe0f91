/*
 * Holds freight amount rules for two pricing models, per ton and flat; either one may be null, and
 * nothing here requires at least one to be set.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoFormSchemaFreightAmountByPricingModelDtoSerializer

@Serializable(with = CargoFormSchemaFreightAmountByPricingModelDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoFormSchemaFreightAmountByPricingModelDto(
    val perTon: CargoFormSchemaAmountRulesDto? = null,
    val flat: CargoFormSchemaAmountRulesDto? = null
)
