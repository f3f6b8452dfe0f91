/*
 * Models the attribute block of a cargo record from the driver-facing remote API, with every part
 * nullable and defaulting to null.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import driver.serializers.DriverCargoAttributesSerializer

/**
 * Encoding and decoding go through DriverCargoAttributesSerializer instead of the plugin-generated
 * serializer, so that class decides how fields map and when these defaults apply.
 * distanceInKilometers stays a raw JsonElement, leaving its number or string form for callers to
 * read.
 */
@Serializable(with = DriverCargoAttributesSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoAttributesDto(
    val description: String? = null,
    val contact: DriverCargoContactDto? = null,
    val route: DriverCargoRouteDto? = null,
    val commodity: DriverCargoCommodityDto? = null,
    val isFreightCompany: Boolean? = null,
    val capacity: DriverCargoCapacityDto? = null,
    val calculatedPrice: DriverCargoPriceDto? = null,
    val otherCargos: List<DriverCargoSummaryDto>? = null,
    val distanceInKilometers: JsonElement? = null,
    val requiredFleetCount: Int? = null,
    val shipperRating: DriverCargoRatingDto? = null,
    val fairPriceScore: DriverCargoFairPriceDto? = null,
    val hasDriverContacted: Boolean? = null,
    val lastDriverContactSummary: String? = null,
    val driverEngagement: DriverCargoEngagementDto? = null
)
