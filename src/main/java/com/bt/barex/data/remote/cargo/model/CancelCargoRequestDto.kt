package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * reason defaults to null, so a cancel request can be built without giving one.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class CancelCargoRequestDto(
    val reason: String? = null
)
