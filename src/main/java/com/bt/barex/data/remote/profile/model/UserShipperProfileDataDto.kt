/*
 * Holds the shipper part of a user profile, which is only a nullable profile image URL.
 */
package com.bt.barex.data.remote.profile.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.profile.serialization.UserShipperProfileDataDtoSerializer

@Serializable(with = UserShipperProfileDataDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class UserShipperProfileDataDto(
    val profileImageUrl: String?,
)
