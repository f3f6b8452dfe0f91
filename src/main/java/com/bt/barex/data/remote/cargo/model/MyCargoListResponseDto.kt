package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Data may be null as well as empty, but meta is always required.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class MyCargoListResponseDto(
    val data: List<MyCargoDataDto>?,
    val meta: MyCargoListMetaDto
)
