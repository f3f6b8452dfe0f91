/*
 * Describes a city and its province for editing; both IDs are required, while either name may be
 * null.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CityForEditDtoSerializer

@Serializable(with = CityForEditDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CityForEditDto(
    val cityId: String,
    val cityName: String?,
    val provinceId: String,
    val provinceName: String?
)
