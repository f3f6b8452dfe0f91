/*
 * Wraps a single nullable garroDorId.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoCommodityRequestDtoSerializer

/**
 * With no default value, the id must be passed, even when it is null.
 */
@Serializable(with = CargoCommodityRequestDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoCommodityRequestDto(
    val garroDorId: String?,
)
