package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * All four fields are optional, and each absent key decodes to null independently of the others.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class DriverCargoEngagementDto(
    val callResult: String? = null,
    val callResultText: String? = null,
    val deliveryOutcome: String? = null,
    val deliveryOutcomeText: String? = null,
)
