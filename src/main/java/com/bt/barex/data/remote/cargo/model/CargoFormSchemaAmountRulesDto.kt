/*
 * Describes numeric bounds for an amount: required min and max as Double, plus an optional hint
 * and a separate optional message for each bound.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoFormSchemaAmountRulesDtoSerializer

/**
 * CargoFormSchemaAmountRulesDtoSerializer handles encoding; the three text fields default to null
 * when omitted at construction.
 */
@Serializable(with = CargoFormSchemaAmountRulesDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoFormSchemaAmountRulesDto(
    val min: Double,
    val max: Double,
    val hint: String? = null,
    val minErrorMessage: String? = null,
    val maxErrorMessage: String? = null
)
