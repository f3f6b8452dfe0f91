/*
 * Holds a call result and a delivery outcome, each paired with a matching text field; all four are
 * nullable and default to null.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import driver.serializers.DriverCargoEngagementDtoSerializer

@Serializable(with = DriverCargoEngagementDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoEngagementDto(
    val callResult: String? = null,
    val callResultText: String? = null,
    val deliveryOutcome: String? = null,
    val deliveryOutcomeText: String? = null,
)
