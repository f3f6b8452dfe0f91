/*
 * Carries a single nullable phoneNumber for a cargo contact.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.MyCargoContactDtoSerializer

/**
 * Serialized through MyCargoContactDtoSerializer, with lint's UnsafeOptInUsageError check
 * silenced.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable(with = MyCargoContactDtoSerializer::class)
data class MyCargoContactDto(
    val phoneNumber: String?
)
