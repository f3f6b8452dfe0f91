package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable

/**
 * expiresAtUtc stays a raw String, and decoding does no date parsing.
 */
@Serializable
data class WaybillImageUrlResponseDto(
    val downloadUrl: String? = null,
    val expiresAtUtc: String? = null
)
