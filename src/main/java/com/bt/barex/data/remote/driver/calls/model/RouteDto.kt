/*
 * Links a required origin and destination location with an optional distance in kilometres, which
 * is null when the constructor omits it.
 */
package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.driver.serializers.RouteDtoSerializer

@Serializable(with = RouteDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class RouteDto(
    val origin: LocationDto,
    val destination: LocationDto,
    val distanceInKm: Double? = null,
)
