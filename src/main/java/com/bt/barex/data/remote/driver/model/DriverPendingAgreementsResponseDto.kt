/*
 * Wraps the list of pending agreements under one data property. It is serialized through its own
 * named serializer rather than a generated one.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import driver.serializers.DriverPendingAgreementsResponseDtoSerializer

@Serializable(with = DriverPendingAgreementsResponseDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverPendingAgreementsResponseDto(
    val data: List<DriverPendingAgreementDto>
)
