package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable

/**
 * Either endpoint may be absent or null; callers must handle both.
 */
@Serializable
data class WaybillRouteResponseDto(
    val origin: WaybillRouteEndpointResponseDto? = null,
    val destination: WaybillRouteEndpointResponseDto? = null
)
