/*
 * Carries an optional download URL and its expiry time as a string. A custom serializer handles
 * both, and each defaults to null.
 */
package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillImageUrlResponseDtoSerializer

@Serializable(with = WaybillImageUrlResponseDtoSerializer::class)
data class WaybillImageUrlResponseDto(
    val downloadUrl: String? = null,
    val expiresAtUtc: String? = null
)
