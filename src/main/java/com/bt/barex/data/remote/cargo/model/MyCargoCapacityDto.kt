/*
 * Holds a cargo's capacity as mode, isFreeTon and weightInTons, each nullable so absent values
 * stay null.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.MyCargoCapacityDtoSerializer

/**
 * Serialized through MyCargoCapacityDtoSerializer rather than a generated serializer.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable(with = MyCargoCapacityDtoSerializer::class)
data class MyCargoCapacityDto(
    val mode: String?,
    val isFreeTon: Boolean?,
    val weightInTons: Double?
)
