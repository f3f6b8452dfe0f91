/*
 * Models one changelog entry: its version, title, date and list of changes.
 */
package com.bt.barex.data.remote.apprelease.model

import kotlinx.serialization.Serializable

/**
 * Every field may be absent and then stays null.
 */
@Serializable
data class AppReleaseChangeLogEntryDto(
    val version: String? = null,
    val title: String? = null,
    val releaseDate: String? = null,
    val changes: List<String>? = null,
)
