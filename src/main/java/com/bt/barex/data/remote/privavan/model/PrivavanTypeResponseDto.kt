/*
 * Wraps a list of van types with a total count, both nullable.
 */
package com.bt.barex.data.remote.privavan.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.privavan.serializers.PrivavanTypeResponseDtoSerializer

@Serializable(with = PrivavanTypeResponseDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class PrivavanTypeResponseDto(
    val privavanTypes: List<PrivavanTypeDto>?,
    val totalCount: Int?,
)
