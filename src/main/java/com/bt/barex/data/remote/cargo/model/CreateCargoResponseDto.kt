/*
 * Holds the reply to a cargo creation request, carrying only the new cargo's identifier.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CreateCargoResponseDtoSerializer

/**
 * Unlike the request fields, cargoId has no default and is non-null, so it must be supplied.
 */
@Serializable(with = CreateCargoResponseDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CreateCargoResponseDto(
    val cargoId: String,
)
