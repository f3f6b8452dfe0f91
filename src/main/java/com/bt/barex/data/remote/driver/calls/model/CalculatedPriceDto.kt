/*
 * Holds a price's required display text plus an optional numeric value and pricing model.
 */
package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.driver.serializers.CalculatedPriceDtoSerializer

/**
 * Conversion uses this custom serializer instead of a generated one.
 */
@Serializable(with = CalculatedPriceDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CalculatedPriceDto(
    val display: String,
    val numericValue: Double? = null,
    val pricingModel: String? = null
) {
    companion object
}
