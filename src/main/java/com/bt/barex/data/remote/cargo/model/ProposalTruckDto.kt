package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.cargo.serializers.ProposalTruckDtoSerializer

/**
 * اطلاعات کامیون در پیشنهاد
 */
@Serializable(with = ProposalTruckDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class ProposalTruckDto(
    @SerialName("licensePlate") val licensePlate: String?,
    @SerialName("truckTypeName") val truckTypeName: String?,
    @SerialName("truckIconPath") val truckIconPath: String?,
    @SerialName("bodyTypeName") val bodyTypeName: String?,
    @SerialName("bodyFeatureName") val bodyFeatureName: String?
)
