package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

/**
 * No defaults here: decoding fails if id or attributes is absent.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class CargoForEditDataDto(
    val id: String,
    val attributes: CargoForEditAttributesDto
)
