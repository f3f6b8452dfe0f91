package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.cargo.serializers.RouteForEditDtoSerializer

/**
 * مسیر بار برای ویرایش
 */
@Serializable(with = RouteForEditDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class RouteForEditDto(
    @SerialName("origin") val origin: CityForEditDto?,
    @SerialName("destination") val destination: CityForEditDto?
)
