package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.cargo.serializers.ProposalDriverDtoSerializer

/**
 * اطلاعات راننده در پیشنهاد
 */
@Serializable(with = ProposalDriverDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class ProposalDriverDto(
    @SerialName("fullName") val fullName: String?,
    @SerialName("phoneNumber") val phoneNumber: String?,
    @SerialName("profileImageUrl") val profileImageUrl: String?
)
