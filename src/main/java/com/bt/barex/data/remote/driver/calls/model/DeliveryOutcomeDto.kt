/*
 * Carries a delivery outcome and its text, both optional and null by default, so an instance with
 * no arguments is valid.
 */
package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.driver.serializers.DeliveryOutcomeDtoSerializer

@Serializable(with = DeliveryOutcomeDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DeliveryOutcomeDto(
    val deliveryOutcome: String? = null,
    val deliveryOutcomeText: String? = null
) {
    companion object
}
