/*
 * Wraps the province list of a geography response, and ProvincesResponseDtoSerializer decides its
 * wire format.
 */
package com.bt.barex.data.remote.geography.model

import kotlinx.serialization.Serializable
import geography.serializers.ProvincesResponseDtoSerializer

@Serializable(with = ProvincesResponseDtoSerializer::class)
data class ProvincesResponseDto(
    val data: List<ProvinceDto>
)
