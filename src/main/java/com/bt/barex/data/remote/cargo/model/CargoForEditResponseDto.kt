package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

/**
 * Required top-level data key; decoding fails if it is absent.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class CargoForEditResponseDto(
    val data: CargoForEditDataDto
)
