package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so JSON nulls decode here without failing.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class MyCargoCapacityDto(
    val mode: String?,
    val isFreeTon: Boolean?,
    val weightInTons: Double?
)
