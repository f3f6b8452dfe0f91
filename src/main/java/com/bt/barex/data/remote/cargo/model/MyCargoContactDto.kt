package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * A null phone number decodes fine, so callers must handle its absence.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class MyCargoContactDto(
    val phoneNumber: String?
)
