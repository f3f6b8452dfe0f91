/*
 * Decoded reply from the refresh call: a required access token and an optional replacement refresh
 * token.
 */
package com.bt.barex.core.network

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class RefreshResponse(
    val token: String,
    val refreshToken: String?,
)
