/*
 * Wraps a list of cargo data items together with one meta object in a single response body.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import driver.serializers.DriverCargosResponseDtoSerializer

/**
 * Neither constructor parameter is nullable or has a default, so a response needs both data and
 * meta.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = DriverCargosResponseDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargosResponseDto(
    val data: List<DriverCargoDataDto>,
    val meta: DriverCargoMetaDto,
)
