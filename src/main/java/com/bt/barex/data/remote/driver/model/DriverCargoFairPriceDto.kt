/*
 * Carries a cargo's fair-price figures: an availability flag, a numeric value, and lower and upper
 * bounds kept as strings.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import driver.serializers.DriverCargoFairPriceDtoSerializer

/**
 * Every property defaults to null, so any of them may be left out when constructing.
 */
@Serializable(with = DriverCargoFairPriceDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoFairPriceDto(
    val isAvailable: Boolean? = null,
    val value: Double? = null,
    val minPrice: String? = null,
    val maxPrice: String? = null,
)
