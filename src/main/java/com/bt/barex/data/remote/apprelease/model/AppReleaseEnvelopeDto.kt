package com.bt.barex.data.remote.apprelease.model

import kotlinx.serialization.Serializable
import app.release.serializer.AppReleaseEnvelopeDtoSerializer

/**
 * A response without a data field decodes to an empty list instead of failing.
 */
@Serializable(with = AppReleaseEnvelopeDtoSerializer::class)
/**Represents the root response structure for the app release endpoint.*/
data class AppReleaseEnvelopeDto(
    val data: List<AppReleaseDataDto> = emptyList()
)
