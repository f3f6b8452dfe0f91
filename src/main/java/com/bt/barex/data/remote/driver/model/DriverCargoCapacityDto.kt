package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so the payload may omit any key.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class DriverCargoCapacityDto(
    val mode: String? = null,
    val isFreeTon: Boolean? = null,
    val weightInTons: Double? = null,
)
