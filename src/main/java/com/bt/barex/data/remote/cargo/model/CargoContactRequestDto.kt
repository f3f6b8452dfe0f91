/*
 * Wraps a single nullable phone number.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoContactRequestDtoSerializer

/**
 * With no default value, null must be passed explicitly.
 */
@Serializable(with = CargoContactRequestDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoContactRequestDto(
    val phoneNumber: String?,
)
