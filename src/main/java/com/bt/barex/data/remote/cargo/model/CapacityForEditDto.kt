/*
 * Holds a cargo's capacity for editing as a mode and a weight in tons.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CapacityForEditDtoSerializer

/**
 * Both fields are nullable but have no defaults, so each must be passed when constructing it.
 */
@Serializable(with = CapacityForEditDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CapacityForEditDto(
    val mode: String?,
    val weightInTons: Double?
)
