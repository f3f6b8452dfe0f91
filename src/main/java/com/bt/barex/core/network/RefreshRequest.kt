/*
 * Serializable wrapper holding a single refresh token string.
 */
package com.bt.barex.core.network

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class RefreshRequest(val refreshToken: String)
