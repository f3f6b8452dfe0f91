/*
 * Pairs an origin and a destination endpoint into one route, and either side may be null.
 */
package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillRouteResponseDtoSerializer

/**
 * Encoding and decoding use the named serializer class instead of a generated one.
 */
@Serializable(with = WaybillRouteResponseDtoSerializer::class)
data class WaybillRouteResponseDto(
    val origin: WaybillRouteEndpointResponseDto? = null,
    val destination: WaybillRouteEndpointResponseDto? = null
)
