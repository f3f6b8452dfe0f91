/*
 * Pairs an id and type with the release attributes in one serializable record.
 */
package com.bt.barex.data.remote.apprelease.model

import kotlinx.serialization.Serializable
import app.release.serializer.AppReleaseDataDtoSerializer

/**
 * AppReleaseDataDtoSerializer does the encoding and decoding in place of a generated serializer.
 */
@Serializable(with = AppReleaseDataDtoSerializer::class)
data class AppReleaseDataDto(
    val id: String? = null,
    val type: String? = null,
    val attributes: AppReleaseAttributesDto? = null,
)
