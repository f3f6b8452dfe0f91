/*
 * Holds one route endpoint as optional state and city strings, each null unless a value is
 * supplied.
 */
package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillRouteEndpointResponseDtoSerializer

@Serializable(with = WaybillRouteEndpointResponseDtoSerializer::class)
data class WaybillRouteEndpointResponseDto(
    val state: String? = null,
    val city: String? = null
)
