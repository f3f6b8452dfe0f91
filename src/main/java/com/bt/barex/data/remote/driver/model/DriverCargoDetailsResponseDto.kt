package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Same fields as DriverCargoDataDto, and both id and attributes are required keys.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class DriverCargoDetailsResponseDto(
    val id: String,
    val attributes: DriverCargoAttributesDto,
)
