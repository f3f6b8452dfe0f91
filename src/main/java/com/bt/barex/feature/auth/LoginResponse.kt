/*
 * Login tokens; kotlinx.serialization decoding fails if either field is absent.
 */
package com.bt.barex.feature.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val accessToken: String,
    val refreshToken: String
)
