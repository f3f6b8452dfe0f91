package com.bt.barex.data.remote.midarex.model

import android.annotation.SuppressLint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Body returned after submitting a price inquiry.
 *
 * Every field must be present in the payload, but each may be null.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class SubmitMidaRexResponseDto(
    val requestId: String?,
    val message: String?,
    val statusUrl: String?
)
