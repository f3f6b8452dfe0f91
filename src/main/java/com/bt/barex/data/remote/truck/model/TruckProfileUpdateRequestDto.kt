package com.bt.barex.data.remote.truck.model

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The request body nests every field under one "truck" object.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class TruckProfileUpdateRequestDto(
    val truck: TruckPayload
) {
    /**
     * The properties map to hyphenated JSON keys. Only body-feature-id and license-plate may be null or left unset.
     */
    @Serializable
    data class TruckPayload(
        @SerialName("truck-type-id") val truckTypeId: String,
        @SerialName("body-type-id") val bodyTypeId: String,
        @SerialName("body-feature-id") val bodyFeatureId: String? = null,
        @SerialName("fleet-smart-number") val fleetSmartNumber: String,
        @SerialName("license-plate") val licensePlate: LicensePlatePayload? = null
    )

    /** The plate's four parts, under the keys the profile reply gives them. */
    @Serializable
    data class LicensePlatePayload(val series: String, val letter: String, val threeDigits: String, val regionCode: String)
}
