/*
 * Groups the home page payload: user context, banner list, status block and support phone number,
 * each nullable with a null default.
 */
package com.bt.barex.data.remote.apphomepages.model

import kotlinx.serialization.Serializable
import homepage.serializers.HomePageDocumentDtoSerializer

@Serializable(with = HomePageDocumentDtoSerializer::class)
data class HomePageDocumentDto(
    val userContext: UserContextDto? = null,
    val banners: List<BannerDto>? = null,
    val myStatus: MyStatusDto? = null,
    val supportPhoneNumber: String? = null
)
