/*
 * Holds one driver call record for the remote data layer; only id is required, and every other
 * property defaults to null so it can be left out.
 */
package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.driver.serializers.DriverCallDtoSerializer

/**
 * Encoding and decoding go through DriverCallDtoSerializer instead of a generated serializer, so
 * the field mapping is defined there.
 */
@Serializable(with = DriverCallDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCallDto(
    val id: String,
    val cargoId: String? = null,
    val route: RouteDto? = null,
    val commodity: CommodityDto? = null,
    val capacity: CapacityDto? = null,
    val calculatedPrice: CalculatedPriceDto? = null,
    val deliveryOutcome: DeliveryOutcomeDto? = null,
    val originCityName: String? = null,
    val destinationCityName: String? = null,
    val garroDorName: String? = null,
    val status: String? = null,
    val statusText: String? = null,
    val occurredAtUtc: String? = null,
    val relativeTime: String? = null,
    val result: String? = null,
    val cargoOwnerPhoneNumber: String? = null,
    val legacyPhoneNumber: String? = null,
)
