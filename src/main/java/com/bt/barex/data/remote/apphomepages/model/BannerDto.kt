/*
 * Carries one home page banner, whose id, image URL and target may each be absent.
 */
package com.bt.barex.data.remote.apphomepages.model

import kotlinx.serialization.Serializable
import homepage.serializers.BannerDtoSerializer

@Serializable(with = BannerDtoSerializer::class)
data class BannerDto(
    val id: String? = null,
    val imageUrl: String? = null,
    val target: BannerTargetDto? = null
)
