package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * pricingModel is always required; amount defaults to null and may be omitted.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class CargoFreightRequestDto(
    val pricingModel: String,
    val amount: Double? = null
)
