package com.bt.barex.data.remote.driver.calls.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails when the response has no id, because it has no default.
 */
@Serializable
data class DriverCallReportResponseDto(
    val id: String
)
