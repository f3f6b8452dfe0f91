package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * min has no default, so a schema without it fails to decode.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
internal data class CargoFormSchemaWeightInTonsDto(
    val min: Double,
    val minErrorMessage: String? = null,
)
