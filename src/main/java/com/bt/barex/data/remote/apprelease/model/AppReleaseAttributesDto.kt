/*
 * Models one app release's details: versions, title, date, update links and changelog entries, all
 * optional and nullable.
 */
package com.bt.barex.data.remote.apprelease.model

import kotlinx.serialization.Serializable

/**
 * A key missing from the input decodes to its null default rather than failing.
 */
@Serializable
data class AppReleaseAttributesDto(
    val appType: String? = null,
    val platform: String? = null,
    val latestVersion: String? = null,
    val minSupportedVersion: String? = null,
    val title: String? = null,
    val releaseDate: String? = null,
    val updateUrls: AppReleaseUpdateUrlsDto? = null,
    val changeLog: List<AppReleaseChangeLogEntryDto>? = null,
)
