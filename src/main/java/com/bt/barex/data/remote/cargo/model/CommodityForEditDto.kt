package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable but have no default, so default Json decoding still expects each key.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class CommodityForEditDto(
    val id: String?,
    val name: String?
)
