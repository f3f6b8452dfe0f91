/*
 * Pairs two required, non-null strings, city and province, which kotlinx.serialization handles
 * through the LocationDtoSerializer named in the annotation.
 */
package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.driver.serializers.LocationDtoSerializer

@Serializable(with = LocationDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class LocationDto(
    val city: String,
    val province: String
)
