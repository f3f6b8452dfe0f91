package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * All three fields default to null, so any may be missing from the JSON.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class DriverCargoPriceDto(
    val display: String? = null,
    val numericValue: Double? = null,
    val pricingModel: String? = null,
)
