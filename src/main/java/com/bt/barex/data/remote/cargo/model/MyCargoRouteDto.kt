package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.cargo.serializers.MyCargoRouteDtoSerializer

/**
 * مسیر بار من
 */
@Serializable(with = MyCargoRouteDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class MyCargoRouteDto(
    @SerialName("originCityId") val originCityId: String,
    @SerialName("originCityName") val originCityName: String?,
    @SerialName("originProvinceId") val originProvinceId: String,
    @SerialName("originProvinceName") val originProvinceName: String?,
    @SerialName("destinationCityId") val destinationCityId: String,
    @SerialName("destinationCityName") val destinationCityName: String?,
    @SerialName("destinationProvinceId") val destinationProvinceId: String,
    @SerialName("destinationProvinceName") val destinationProvinceName: String?
)
