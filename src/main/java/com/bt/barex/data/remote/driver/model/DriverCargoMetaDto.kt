/*
 * Holds the paging metadata for a driver cargo list: limit, offset, whether more follows, the next
 * offset and a count, plus optional extra flags.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import driver.serializers.DriverCargoMetaDtoSerializer

/**
 * nextOffset, pendingAgreements and hasTruckProfile default to null; the other four must always be
 * supplied.
 */
@Serializable(with = DriverCargoMetaDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoMetaDto(
    val limit: Int,
    val offset: Int,
    val hasMore: Boolean,
    val nextOffset: Int? = null,
    val count: Int,
    val pendingAgreements: DriverCargoPendingAgreementsMetaDto? = null,
    val hasTruckProfile: Boolean? = null,
)
