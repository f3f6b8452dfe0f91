package com.bt.barex.data.remote.geography.model

import kotlinx.serialization.Serializable

/**
 * The province list sits under a required data key; an empty list decodes normally.
 */
@Serializable
data class ProvincesResponseDto(
    val data: List<ProvinceDto>
)
