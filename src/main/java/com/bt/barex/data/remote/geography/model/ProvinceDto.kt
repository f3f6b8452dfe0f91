/*
 * Holds one province as an id and name pair, encoded by ProvinceDtoSerializer.
 */
package com.bt.barex.data.remote.geography.model

import kotlinx.serialization.Serializable
import geography.serializers.ProvinceDtoSerializer

@Serializable(with = ProvinceDtoSerializer::class)
data class ProvinceDto(
    val id: String,
    val name: String
)
