package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Both fields are required, so decoding fails when either key is absent.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class LocationDto(
    val city: String,
    val province: String
)
