/*
 * Holds one city with its province's id and name alongside, and CityDtoSerializer sets its
 * encoding.
 */
package com.bt.barex.data.remote.geography.model

import kotlinx.serialization.Serializable
import geography.serializers.CityDtoSerializer

@Serializable(with = CityDtoSerializer::class)
data class CityDto(
    val id: String,
    val provinceId: String,
    val name: String,
    val provinceName: String
    )
