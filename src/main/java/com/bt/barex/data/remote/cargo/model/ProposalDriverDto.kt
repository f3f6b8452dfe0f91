package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * اطلاعات راننده در پیشنهاد
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class ProposalDriverDto(
    @SerialName("fullName") val fullName: String?,
    @SerialName("phoneNumber") val phoneNumber: String?,
    @SerialName("profileImageUrl") val profileImageUrl: String?
)
