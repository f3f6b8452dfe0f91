/*
 * Wraps a single flag, nested in the cargo list metadata, that reports whether pending agreements
 * exist.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import driver.serializers.DriverCargoPendingAgreementsMetaDtoSerializer

/**
 * hasData has no default, so every instance must set it.
 */
@Serializable(with = DriverCargoPendingAgreementsMetaDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoPendingAgreementsMetaDto(
    val hasData: Boolean,
)
