/*
 * Holds one app-update record whose id, type and attributes may each be null.
 */
package com.bt.barex.data.remote.appupdate.model

import kotlinx.serialization.Serializable
import app.update.serializer.AppUpdateDataDtoSerializer

/**
 * Encoding and decoding use the named serializer, not a generated one.
 */
@Serializable(with = AppUpdateDataDtoSerializer::class)
data class AppUpdateDataDto(val id: String? = null, val type: String? = null, val attributes: AppUpdateAttributesDto? = null)
