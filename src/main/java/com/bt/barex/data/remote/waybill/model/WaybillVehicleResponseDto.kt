/*
 * Wraps an optional license plate for a vehicle; it defaults to null, so the class can be built
 * with no arguments.
 */
package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillVehicleResponseDtoSerializer

@Serializable(with = WaybillVehicleResponseDtoSerializer::class)
data class WaybillVehicleResponseDto(
    val licensePlate: WaybillVehicleLicensePlateResponseDto? = null
)
