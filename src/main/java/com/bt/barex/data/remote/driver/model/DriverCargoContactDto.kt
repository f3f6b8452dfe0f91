/*
 * Carries a contact phone number as a nullable string, serialized through
 * DriverCargoContactSerializer rather than a generated serializer.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import driver.serializers.DriverCargoContactSerializer

@Serializable(with = DriverCargoContactSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoContactDto(
    val phoneNumber: String? = null,
)
