package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * id and attributes have no defaults, so decoding fails if either is absent.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class DriverCargoDataDto(
    val id: String,
    val attributes: DriverCargoAttributesDto,
)
