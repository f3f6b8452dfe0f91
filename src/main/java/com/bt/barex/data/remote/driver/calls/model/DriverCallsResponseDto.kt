/*
 * Groups a list of call entries with optional paging metadata and an optional separate
 * latestAgreed entry; data is non-null and defaults to an empty list.
 */
package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.driver.serializers.DriverCallsResponseDtoSerializer

@Serializable(with = DriverCallsResponseDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCallsResponseDto(
    val data: List<DriverCallDto> = emptyList(),
    val meta: DriverCallsMetaDto? = null,
    val latestAgreed: DriverCallDto? = null
)
