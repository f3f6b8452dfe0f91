/*
 * Top-level cargo list response: a nullable list of MyCargoDataDto entries plus MyCargoListMetaDto
 * paging details.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.MyCargoListResponseDtoSerializer

/**
 * data may be null, which differs from an empty list, while meta is never null.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable(with = MyCargoListResponseDtoSerializer::class)
data class MyCargoListResponseDto(
    val data: List<MyCargoDataDto>?,
    val meta: MyCargoListMetaDto
)
