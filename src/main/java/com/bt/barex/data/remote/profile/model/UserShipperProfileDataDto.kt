package com.bt.barex.data.remote.profile.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * The key has no default, so it must be present, though its value may be null.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class UserShipperProfileDataDto(
    val profileImageUrl: String?,
)
