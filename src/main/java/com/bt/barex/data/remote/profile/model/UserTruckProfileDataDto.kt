/*
 * Describes a user's truck: an optional plate record, truck and body type names, an icon path, a
 * body feature name and a fleet smart number.
 */
package com.bt.barex.data.remote.profile.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.profile.serialization.UserTruckProfileSerializer

/**
 * The named custom serializer handles encoding and decoding.
 */
@Serializable(with = UserTruckProfileSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class UserTruckProfileDataDto(
    val licensePlate: UserLicensePlateDataDto?,
    val truckTypeName: String?,
    val truckIconPath: String?,
    val bodyTypeName: String?,
    val bodyFeatureName: String?,
    val fleetSmartNumber: String?,
)
