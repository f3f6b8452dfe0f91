/*
 * Request body for a shipper's cargo report about a driver contact.
 */
package com.bt.barex.data.remote.shipper.model

import kotlinx.serialization.Serializable

@Serializable
data class SubmitShipperCargoReportRequestDto(
    val driverContactId: String,
    val reason: Int,
    val description: String? = null
)
