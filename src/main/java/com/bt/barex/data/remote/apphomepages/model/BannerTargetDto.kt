/*
 * Describes a banner's target as a type and value pair, both nullable.
 */
package com.bt.barex.data.remote.apphomepages.model

import kotlinx.serialization.Serializable
import homepage.serializers.BannerTargetDtoSerializer

@Serializable(with = BannerTargetDtoSerializer::class)
data class BannerTargetDto(
    val type: String? = null,
    val value: String? = null
)
