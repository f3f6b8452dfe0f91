/*
 * Holds a cargo id, a reason and an optional description, encoded by a dedicated custom
 * serializer.
 */
package com.bt.barex.data.remote.driver.model

import kotlinx.serialization.Serializable
import driver.serializers.CargoReportRequestDtoSerializer

@Serializable(with = CargoReportRequestDtoSerializer::class)
data class CargoReportRequestDto(
    val cargoId: String,
    val reason: String,
    val description: String? = null,
)
