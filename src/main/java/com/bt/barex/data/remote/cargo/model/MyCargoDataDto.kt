package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Id and attributes are non-null, so a null value fails decoding.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class MyCargoDataDto(
    val id: String,
    val attributes: MyCargoAttributesDto
)
