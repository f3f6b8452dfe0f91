/*
 * Short cargo summary that keeps only the origin and destination city names, both nullable and
 * null by default, with the same alternate keys as the city fields of DriverCargoRouteDto.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import driver.serializers.DriverCargoSummaryDtoSerializer

/**
 * Encoding and decoding go through DriverCargoSummaryDtoSerializer.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = DriverCargoSummaryDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoSummaryDto(
    @JsonNames("origin_city_name", "originCity", "origin")
    val originCityName: String? = null,
    @JsonNames("destination_city_name", "destinationCity", "destination")
    val destinationCityName: String? = null,
)
