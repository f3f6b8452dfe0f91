/*
 * Carries a cargo's freight terms for editing, as a pricing model label and an amount; both are
 * nullable but have no defaults, so callers must pass each one explicitly.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.FreightForEditDtoSerializer

@Serializable(with = FreightForEditDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class FreightForEditDto(
    val pricingModel: String?,
    val amount: Double?,
)
