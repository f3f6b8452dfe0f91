package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Ids are required; names may be null, but without defaults their keys must still appear.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class CityForEditDto(
    val cityId: String,
    val cityName: String?,
    val provinceId: String,
    val provinceName: String?
)
