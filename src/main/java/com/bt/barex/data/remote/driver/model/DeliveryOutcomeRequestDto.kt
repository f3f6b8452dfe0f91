package com.bt.barex.data.remote.driver.model

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys, so renaming outcome changes the request body.
 */
@Serializable
data class DeliveryOutcomeRequestDto(
    val outcome: String,
)
