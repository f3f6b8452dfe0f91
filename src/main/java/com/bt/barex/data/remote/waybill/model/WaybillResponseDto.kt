/*
 * Top-level waybill DTO that groups six sections, each its own response DTO; the metadata section
 * carries its state in turn.
 */
package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillResponseDtoSerializer

/**
 * The named custom serializer handles the format, and each section defaults to null, so a waybill
 * can be built with any section left out.
 */
@Serializable(with = WaybillResponseDtoSerializer::class)
data class WaybillResponseDto(
    val metadata: WaybillMetadataResponseDto? = null,
    val route: WaybillRouteResponseDto? = null,
    val vehicle: WaybillVehicleResponseDto? = null,
    val drivers: WaybillDriversResponseDto? = null,
    val cargo: WaybillCargoResponseDto? = null,
    val financial: WaybillFinancialResponseDto? = null
)
