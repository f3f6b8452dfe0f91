package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable

/**
 * Each section defaults to null, so partial responses decode; callers must check every section.
 */
@Serializable
data class WaybillResponseDto(
    val metadata: WaybillMetadataResponseDto? = null,
    val route: WaybillRouteResponseDto? = null,
    val vehicle: WaybillVehicleResponseDto? = null,
    val drivers: WaybillDriversResponseDto? = null,
    val cargo: WaybillCargoResponseDto? = null,
    val financial: WaybillFinancialResponseDto? = null
)
