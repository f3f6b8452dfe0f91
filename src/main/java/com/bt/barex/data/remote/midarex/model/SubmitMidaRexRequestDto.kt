package com.bt.barex.data.remote.midarex.model

import android.annotation.SuppressLint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import midarex.serialization.SubmitMidaRexRequestDtoSerializer

/**
 * Body sent when submitting a price inquiry.
 *
 * Every ID is passed as a string. `isTrafficLoad` is optional and defaults to `false`.
 */
@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
@Serializable(with = SubmitMidaRexRequestDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class SubmitMidaRexRequestDto(
    val provinceId: String,
    val originCityId: String,
    val destCityId: String,
    val privavanTypeId: String,
    val garroDorId: String,
    val weightInKg: Double,
    val isTrafficLoad: Boolean = false
)
