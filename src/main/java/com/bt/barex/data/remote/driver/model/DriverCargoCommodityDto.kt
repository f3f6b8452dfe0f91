package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import driver.serializers.DriverCargoCommoditySerializer

/**
 * A missing garroDorName key decodes to null rather than failing deserialization.
 */
@Serializable(with = DriverCargoCommoditySerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoCommodityDto(
    val garroDorName: String? = null,
)
