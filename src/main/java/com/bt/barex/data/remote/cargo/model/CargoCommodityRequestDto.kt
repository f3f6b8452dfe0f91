package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

/**
 * There is no default, so callers must pass the commodity id, even as null.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class CargoCommodityRequestDto(
    val garroDorId: String?,
)
