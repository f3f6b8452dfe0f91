package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response without the key still decodes.
 */
@Serializable
data class WaybillCargoResponseDto(
    val name: String? = null
)
