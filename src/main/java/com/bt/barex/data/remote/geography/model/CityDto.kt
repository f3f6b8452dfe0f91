package com.bt.barex.data.remote.geography.model

import kotlinx.serialization.Serializable

/**
 * All four fields are required non-null strings; a missing or null value fails decoding.
 */
@Serializable
data class CityDto(
    val id: String,
    val provinceId: String,
    val name: String,
    val provinceName: String
    )
