/*
 * Pairs an origin city ID with a destination city ID for a cargo route request; both are required.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoRouteRequestDtoSerializer

@Serializable(with = CargoRouteRequestDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoRouteRequestDto(
    val originCityId: String,
    val destinationCityId: String
)
