package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Decoding fails if data is absent; an empty array gives an empty list.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class DriverPendingAgreementsResponseDto(
    val data: List<DriverPendingAgreementDto>
)
