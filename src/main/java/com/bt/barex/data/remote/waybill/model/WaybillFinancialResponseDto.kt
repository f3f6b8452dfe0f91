/*
 * Carries three optional Long amounts for a waybill: initial freight, payable freight and total
 * cost. A custom serializer handles them, and each defaults to null.
 */
package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillFinancialResponseSerializer

@Serializable(with = WaybillFinancialResponseSerializer::class)
data class WaybillFinancialResponseDto(
    val initialFreight: Long? = null,
    val payableFreight: Long? = null,
    val totalCost: Long? = null
)
