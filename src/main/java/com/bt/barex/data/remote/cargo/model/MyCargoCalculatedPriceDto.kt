/*
 * Holds a computed price as display text, a number and a pricing-model label.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.MyCargoCalculatedPriceDtoSerializer

/**
 * No property has a default, so each one must be passed, even as null.
 */
@Serializable(with = MyCargoCalculatedPriceDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class MyCargoCalculatedPriceDto(
    val display: String?,
    val numericValue: Double?,
    val pricingModel: String?
)
