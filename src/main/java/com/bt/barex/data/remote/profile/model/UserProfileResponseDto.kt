/*
 * Carries a user profile read from remote data: names, phone numbers, a national ID with its two
 * flags, and optional nested driver and shipper records.
 */
package com.bt.barex.data.remote.profile.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.profile.serialization.UserProfileResponseDtoSerializer

/**
 * The named custom serializer handles encoding and decoding, and supportPhoneNumber is the only
 * field with a default (null).
 */
@Serializable(with = UserProfileResponseDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class UserProfileResponseDto(
    val userType: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val supportPhoneNumber: String? = null,
    val nationalId: String?,
    val hasNationalId: Boolean,
    val isNationalIdVerified: Boolean,
    val driver: UserDriverProfileDataDto?,
    val shipper: UserShipperProfileDataDto?
)
