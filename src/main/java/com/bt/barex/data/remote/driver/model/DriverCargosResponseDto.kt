package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so a payload missing either one fails to decode.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargosResponseDto(
    val data: List<DriverCargoDataDto>,
    val meta: DriverCargoMetaDto,
)
