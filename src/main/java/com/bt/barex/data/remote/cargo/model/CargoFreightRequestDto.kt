/*
 * Carries a required pricing-model string and an optional Double amount, which stays null unless a
 * value is given.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoFreightRequestDtoSerializer

@Serializable(with = CargoFreightRequestDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoFreightRequestDto(
    val pricingModel: String,
    val amount: Double? = null
)
