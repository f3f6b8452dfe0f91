package com.bt.barex.data.remote.geography.model

import kotlinx.serialization.Serializable

/**
 * The data key has no default, so a response without it fails decoding.
 */
@Serializable
data class CitiesResponseDto(
    val data: List<CityDto>
)
