/*
 * Carries a waybill's identifying metadata from a remote response, and nests its state as a
 * separate DTO.
 */
package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillMetadataResponseDtoSerializer

/**
 * Encoding and decoding go through the named custom serializer; every field defaults to null.
 */
@Serializable(with = WaybillMetadataResponseDtoSerializer::class)
data class WaybillMetadataResponseDto(
    val id: String? = null,
    val waybillNumber: Int? = null,
    val waybillSerial: String? = null,
    val waybillDate: String? = null,
    val trackingCode: String? = null,
    val state: WaybillMetadataStateResponseDto? = null
)
