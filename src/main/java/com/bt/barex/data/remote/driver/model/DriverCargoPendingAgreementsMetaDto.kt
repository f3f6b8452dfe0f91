package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * hasData has no default, so decoding fails if it is absent.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class DriverCargoPendingAgreementsMetaDto(
    val hasData: Boolean,
)
