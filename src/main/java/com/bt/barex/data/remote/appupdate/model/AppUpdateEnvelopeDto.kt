package com.bt.barex.data.remote.appupdate.model

import kotlinx.serialization.Serializable

/**
 * With data defaulting to null, an empty JSON object still decodes.
 */
@Serializable
data class AppUpdateEnvelopeDto(val data: AppUpdateDataDto? = null)
