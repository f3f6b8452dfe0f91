package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent as a single-key JSON body {"status": ...}; the string is passed through as given.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class SetShipperConfirmationRequestDto(
    @SerialName("status")
    val status: String
)
