/*
 * Wraps a single string id that kotlinx.serialization handles through the dedicated serializer
 * named below.
 */
package com.bt.barex.data.remote.driver.calls.model

import kotlinx.serialization.Serializable
import app.driver.serializers.DriverCallReportResponseDtoSerializer

@Serializable(with = DriverCallReportResponseDtoSerializer::class)
data class DriverCallReportResponseDto(
    val id: String
)
