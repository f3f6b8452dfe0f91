package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * A missing garroDorName key decodes to null rather than failing deserialization.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class DriverCargoCommodityDto(
    val garroDorName: String? = null,
)
