package com.bt.barex.data.remote.apprelease.model

import kotlinx.serialization.Serializable

/**
 * A response without a data field decodes to an empty list instead of failing.
 */
@Serializable
/**Represents the root response structure for the app release endpoint.*/
internal data class AppReleaseEnvelopeDto(
    val data: List<AppReleaseDataDto> = emptyList()
)
