package com.bt.barex.data.remote.appupdate.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing flag means unknown rather than false.
 */
@Serializable
/**
 * Represents the attributes payload of the app updates endpoint.
 */
internal data class AppUpdateAttributesDto(
    val appType: String? = null,
    val platform: String? = null,
    val currentVersion: String? = null,
    val latestVersion: String? = null,
    val minSupportedVersion: String? = null,
    val updateAvailable: Boolean? = null,
    val forceUpdate: Boolean? = null,
)
