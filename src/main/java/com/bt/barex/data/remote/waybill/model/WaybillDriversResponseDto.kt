package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable

/**
 * Both names are optional, and a missing key decodes as null.
 */
@Serializable
data class WaybillDriversResponseDto(
    val first: String? = null,
    val second: String? = null
)
