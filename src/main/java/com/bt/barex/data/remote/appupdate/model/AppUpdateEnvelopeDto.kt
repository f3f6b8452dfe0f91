/*
 * Wraps one optional app-update record under a data field, null by default.
 */
package com.bt.barex.data.remote.appupdate.model

import kotlinx.serialization.Serializable
import app.update.serializer.AppUpdateEnvelopeDtoSerializer

@Serializable(with = AppUpdateEnvelopeDtoSerializer::class)
data class AppUpdateEnvelopeDto(val data: AppUpdateDataDto? = null)
