/*
 * Describes a waybill's state as it sits inside the metadata DTO.
 */
package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillMetadataStateResponseDtoSerializer

/**
 * The named custom serializer handles this class; all four fields are nullable and default to
 * null.
 */
@Serializable(with = WaybillMetadataStateResponseDtoSerializer::class)
data class WaybillMetadataStateResponseDto(
    val description: String? = null,
    val code: Int? = null,
    val isCanceled: Boolean? = null,
    val showPrint: Boolean? = null
)
