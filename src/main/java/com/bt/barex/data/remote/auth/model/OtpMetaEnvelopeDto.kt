/*
 * Wraps optional OTP metadata under a meta field, null when absent.
 */
package com.bt.barex.data.remote.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class OtpMetaEnvelopeDto(val meta: OtpMetaDto? = null)
