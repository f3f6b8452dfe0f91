/*
 * Wraps a single outcome string, encoded by a dedicated custom serializer.
 */
package com.bt.barex.data.remote.driver.model

import kotlinx.serialization.Serializable
import driver.serializers.DeliveryOutcomeRequestDtoSerializer

@Serializable(with = DeliveryOutcomeRequestDtoSerializer::class)
data class DeliveryOutcomeRequestDto(
    val outcome: String,
)
