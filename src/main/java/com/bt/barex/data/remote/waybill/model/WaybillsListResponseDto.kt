package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable
import waybill.serializers.WaybillsListResponseDtoSerializer

/**
 * Paginated list of waybills.
 */
@Serializable(with = WaybillsListResponseDtoSerializer::class)
data class WaybillsListResponseDto(
    val items: List<WaybillResponseDto>? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val totalCount: Int? = null,
    val totalPages: Int? = null,
)
