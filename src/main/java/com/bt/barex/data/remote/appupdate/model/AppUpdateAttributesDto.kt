/*
 * Holds nullable version strings and update flags from an app update response.
 */
package com.bt.barex.data.remote.appupdate.model

import kotlinx.serialization.Serializable
import app.update.serializer.AppUpdateAttributesDtoSerializer

/**
 * Uses the named custom serializer instead of the generated one; a null flag is unset, not false.
 */
@Serializable(with = AppUpdateAttributesDtoSerializer::class)
/**
 * Represents the attributes payload of the app updates endpoint.
 */
data class AppUpdateAttributesDto(
    val appType: String? = null,
    val platform: String? = null,
    val currentVersion: String? = null,
    val latestVersion: String? = null,
    val minSupportedVersion: String? = null,
    val updateAvailable: Boolean? = null,
    val forceUpdate: Boolean? = null,
)
