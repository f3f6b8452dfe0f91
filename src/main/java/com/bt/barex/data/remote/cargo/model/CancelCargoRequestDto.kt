/*
 * Holds the optional reason sent with a cargo cancellation.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CancelCargoRequestDtoSerializer

/**
 * Because reason defaults to null, the request can be built with no arguments.
 */
@Serializable(with = CancelCargoRequestDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CancelCargoRequestDto(
    val reason: String? = null
)
