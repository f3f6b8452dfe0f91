package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Both fields accept null, so an id may arrive without a name.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class MyCargoCommodityDto(
    val garroDorId: String?,
    val garroDorName: String?
)
