package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a missing key still decodes.
 */
@Serializable
data class WaybillRouteEndpointResponseDto(
    val state: String? = null,
    val city: String? = null
)
