package com.bt.barex.data.remote.waybill.model

import kotlinx.serialization.Serializable

/**
 * Paginated list of waybills.
 */
@Serializable
data class WaybillsListResponseDto(
    val items: List<WaybillResponseDto>? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val totalCount: Int? = null,
    val totalPages: Int? = null,
)
