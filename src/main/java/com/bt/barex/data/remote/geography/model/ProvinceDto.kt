package com.bt.barex.data.remote.geography.model

import kotlinx.serialization.Serializable

/**
 * Both fields are required; an absent or null id or name fails decoding.
 */
@Serializable
data class ProvinceDto(
    val id: String,
    val name: String
)
