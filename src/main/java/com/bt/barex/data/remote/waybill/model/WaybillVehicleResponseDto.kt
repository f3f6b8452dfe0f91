package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable

/**
 * A missing licensePlate key decodes to null rather than failing.
 */
@Serializable
data class WaybillVehicleResponseDto(
    val licensePlate: WaybillVehicleLicensePlateResponseDto? = null
)
