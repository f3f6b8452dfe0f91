package com.bt.barex.data.remote.driver.model

import kotlinx.serialization.Serializable

/**
 * There is no default, so decoding requires the nationalId key, though its value may be null.
 */
@Serializable
data class DriverNationalIdUpdateRequestDto(
    val nationalId: String?,
)
