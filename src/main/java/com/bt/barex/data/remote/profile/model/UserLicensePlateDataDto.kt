/*
 * Holds a license plate as separate parts (series, letter, three digits, region code) plus a
 * formatted form; every field may be null.
 */
package com.bt.barex.data.remote.profile.model

import android.annotation.SuppressLint
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import app.profile.serialization.UserLicensePlateDataDtoSerializer

/**
 * Encoding and decoding go through UserLicensePlateDataDtoSerializer, named below.
 */
@OptIn(ExperimentalSerializationApi::class)
@SuppressLint("UnsafeOptInUsageError")
@Serializable(with = UserLicensePlateDataDtoSerializer::class)
data class UserLicensePlateDataDto(
    val series: String?,
    val letter: String?,
    val threeDigits: String?,
    val regionCode: String?,
    val formattedPlate: String?,
)
