/*
 * Reports whether a national ID exists and is verified; decoding needs both fields.
 */
package com.bt.barex.data.remote.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class NationalIdStatusResponseDto(val hasNationalId: Boolean, val isVerified: Boolean)
