/*
 * Pairs a required phone number with a device ID that may be null.
 */
package com.bt.barex.data.remote.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class OtpPhoneRequestDto(val phoneNumber: String, val deviceId: String?)
