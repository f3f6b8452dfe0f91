/*
 * Holds one pending agreement for a driver. Only the contact and cargo ids are required; the
 * route, price and relative-time text fields are optional and default to null in the constructor.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import driver.serializers.DriverPendingAgreementDtoSerializer

/**
 * Encoding and decoding go through the named serializer, not the one kotlinx.serialization would
 * generate for this class.
 */
@Serializable(with = DriverPendingAgreementDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverPendingAgreementDto(
    val contactId: String,
    val cargoId: String,
    val originCityName: String? = null,
    val originProvinceName: String? = null,
    val destinationCityName: String? = null,
    val destinationProvinceName: String? = null,
    val garroDorName: String? = null,
    val priceDisplay: String? = null,
    val relativeTime: String? = null
)
