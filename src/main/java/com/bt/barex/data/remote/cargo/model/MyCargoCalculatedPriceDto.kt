package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * These fields have no defaults, so default Json settings require every key, though null is
 * allowed.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class MyCargoCalculatedPriceDto(
    val display: String?,
    val numericValue: Double?,
    val pricingModel: String?
)
