package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty JSON object decodes.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class CapacityDto(
    val mode: String? = null,
    val isFreeTon: Boolean? = null,
    val weightInTons: Double? = null
) {
    companion object
}
