package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so callers must handle a null mode or weight.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class CapacityForEditDto(
    val mode: String?,
    val weightInTons: Double?
)
