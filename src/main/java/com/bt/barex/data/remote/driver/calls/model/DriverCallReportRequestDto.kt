package com.bt.barex.data.remote.driver.calls.model

import kotlinx.serialization.Serializable

/**
 * result has no default, so every encoded request carries it.
 */
@Serializable
data class DriverCallReportRequestDto(
    val result: String,
)
