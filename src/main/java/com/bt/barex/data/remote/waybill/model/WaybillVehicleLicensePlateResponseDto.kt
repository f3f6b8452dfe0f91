/*
 * Carries a vehicle license plate as one formatted string plus four separate part strings, every
 * one nullable and defaulting to null.
 */
package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillVehicleLicensePlateResponseDtoSerializer

@Serializable(with = WaybillVehicleLicensePlateResponseDtoSerializer::class)
data class WaybillVehicleLicensePlateResponseDto(
    val formatted: String? = null,
    val regionCode: String? = null,
    val letter: String? = null,
    val threeDigits: String? = null,
    val series: String? = null
)
