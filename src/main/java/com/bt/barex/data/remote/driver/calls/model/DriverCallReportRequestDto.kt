/*
 * Carries one required result string for a driver call report, using a custom serializer.
 */
package com.bt.barex.data.remote.driver.calls.model

import kotlinx.serialization.Serializable
import app.driver.serializers.DriverCallReportRequestDtoSerializer

@Serializable(with = DriverCallReportRequestDtoSerializer::class)
data class DriverCallReportRequestDto(
    val result: String,
)
