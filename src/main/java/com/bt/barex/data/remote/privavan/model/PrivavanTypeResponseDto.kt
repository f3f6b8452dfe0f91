package com.bt.barex.data.remote.privavan.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so callers must handle a missing list or count.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class PrivavanTypeResponseDto(
    val privavanTypes: List<PrivavanTypeDto>?,
    val totalCount: Int?,
)
