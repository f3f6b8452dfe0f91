/*
 * Holds a commodity as a garroDorId and garroDorName pair, both of which may be null.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.MyCargoCommodityDtoSerializer

/**
 * Read and written through MyCargoCommodityDtoSerializer.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable(with = MyCargoCommodityDtoSerializer::class)
data class MyCargoCommodityDto(
    val garroDorId: String?,
    val garroDorName: String?
)
