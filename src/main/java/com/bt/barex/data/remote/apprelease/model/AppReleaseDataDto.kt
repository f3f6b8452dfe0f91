package com.bt.barex.data.remote.apprelease.model

import kotlinx.serialization.Serializable

/**
 * Decodes even when id, type or attributes are missing from the payload.
 */
@Serializable
data class AppReleaseDataDto(
    val id: String? = null,
    val type: String? = null,
    val attributes: AppReleaseAttributesDto? = null,
)
