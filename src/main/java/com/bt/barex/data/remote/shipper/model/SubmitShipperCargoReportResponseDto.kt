/*
 * Serializable reply to a cargo report submission, holding only a report id.
 */
package com.bt.barex.data.remote.shipper.model

import kotlinx.serialization.Serializable

@Serializable
data class SubmitShipperCargoReportResponseDto(
    val reportId: String
)
