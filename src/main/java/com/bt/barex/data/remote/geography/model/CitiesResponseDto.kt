/*
 * Wraps the city list of a geography response, and CitiesResponseDtoSerializer decides its wire
 * format.
 */
package com.bt.barex.data.remote.geography.model

import kotlinx.serialization.Serializable
import geography.serializers.CitiesResponseDtoSerializer

@Serializable(with = CitiesResponseDtoSerializer::class)
data class CitiesResponseDto(
    val data: List<CityDto>
)
