/*
 * Login request of phone and password, serializable with kotlinx.serialization.
 */
package com.bt.barex.feature.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val phone: String,
    val password: String
)
