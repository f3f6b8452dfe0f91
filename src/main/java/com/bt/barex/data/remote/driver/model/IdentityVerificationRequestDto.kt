package com.bt.barex.data.remote.driver.model

import kotlinx.serialization.Serializable

/**
 * Encoded with keys nationalId and smartCardNumber, both always present and non-null.
 */
@Serializable
data class IdentityVerificationRequestDto(
    val nationalId: String,
    val smartCardNumber: String
)
