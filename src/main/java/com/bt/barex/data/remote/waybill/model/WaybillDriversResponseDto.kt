/*
 * Carries two optional driver strings, first and second, which a custom serializer converts and
 * which each default to null.
 */
package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillDriversResponseSerializer

@Serializable(with = WaybillDriversResponseSerializer::class)
data class WaybillDriversResponseDto(
    val first: String? = null,
    val second: String? = null
)
