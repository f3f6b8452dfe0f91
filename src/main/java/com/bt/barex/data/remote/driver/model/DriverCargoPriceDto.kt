/*
 * Carries a cargo price both as display text and as a number, along with a pricing model name.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import driver.serializers.DriverCargoPriceSerializer

/**
 * All three properties default to null; encoding goes through the named custom serializer.
 */
@Serializable(with = DriverCargoPriceSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoPriceDto(
    val display: String? = null,
    val numericValue: Double? = null,
    val pricingModel: String? = null,
)
