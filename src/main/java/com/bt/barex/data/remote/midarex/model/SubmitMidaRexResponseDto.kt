package com.bt.barex.data.remote.midarex.model

import android.annotation.SuppressLint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import midarex.serialization.SubmitMidaRexResponseDtoSerializer

/**
 * Body returned after submitting a price inquiry.
 *
 * Every field must be present in the payload, but each may be null.
 */
@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
@Serializable(with = SubmitMidaRexResponseDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class SubmitMidaRexResponseDto(
    val requestId: String?,
    val message: String?,
    val statusUrl: String?
)
