/*
 * Carries a driver's profile: smart card number, identity approval, profile image and truck
 * details nested as UserTruckProfileDataDto, encoded through UserDriverProfileDataDtoSerializer.
 */
package com.bt.barex.data.remote.profile.model

import android.annotation.SuppressLint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import app.profile.serialization.UserDriverProfileDataDtoSerializer

/**
 * Only the two approval flags are non-null; card number, image URL and truck may be null.
 */
@SuppressLint("UnsafeOptInUsageError")
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = UserDriverProfileDataDtoSerializer::class)
data class UserDriverProfileDataDto(
    val smartCardNumber: String?,
    val isIdentityApproved: Boolean,
    val hasTruckProfile: Boolean,
    val profileImageUrl: String?,
    val truck: UserTruckProfileDataDto?,
)
