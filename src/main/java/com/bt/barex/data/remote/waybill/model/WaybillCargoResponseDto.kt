/*
 * Holds an optional waybill cargo name, which a custom serializer reads and writes and which
 * defaults to null.
 */
package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillCargoResponseSerializer

@Serializable(with = WaybillCargoResponseSerializer::class)
data class WaybillCargoResponseDto(
    val name: String? = null
)
