/*
 * Holds a cargo's capacity as three nullable fields, each defaulting to null, and is encoded and
 * decoded by DriverCargoCapacitySerializer.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import driver.serializers.DriverCargoCapacitySerializer

@Serializable(with = DriverCargoCapacitySerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoCapacityDto(
    val mode: String? = null,
    val isFreeTon: Boolean? = null,
    val weightInTons: Double? = null,
)
