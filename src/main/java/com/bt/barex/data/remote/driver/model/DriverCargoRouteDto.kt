/*
 * Describes a cargo route as origin and destination city and province names from the driver API,
 * each nullable and null by default.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import driver.serializers.DriverCargoRouteDtoSerializer

@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = DriverCargoRouteDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoRouteDto(
    @JsonNames("origin_city_name", "originCity", "origin")
    val originCityName: String? = null,
    @JsonNames("origin_province_name", "originProvince")
    val originProvinceName: String? = null,
    @JsonNames("destination_city_name", "destinationCity", "destination")
    val destinationCityName: String? = null,
    @JsonNames("destination_province_name", "destinationProvince")
    val destinationProvinceName: String? = null,
)
