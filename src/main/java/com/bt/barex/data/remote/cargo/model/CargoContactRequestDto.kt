package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

/**
 * There is no default, so callers must pass the phone number, null if none.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class CargoContactRequestDto(
    val phoneNumber: String?,
)
