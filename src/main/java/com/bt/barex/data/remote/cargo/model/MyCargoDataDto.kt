/*
 * Wraps one cargo entry as an id paired with its MyCargoAttributesDto attributes.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.MyCargoDataDtoSerializer

/**
 * Both fields are non-null, so every instance has an id and attributes.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable(with = MyCargoDataDtoSerializer::class)
data class MyCargoDataDto(
    val id: String,
    val attributes: MyCargoAttributesDto
)
