/*
 * Request body carrying a driver's national ID, serialized through
 * DriverNationalIdUpdateRequestDtoSerializer; the value may be null.
 */
package com.bt.barex.data.remote.driver.model

import kotlinx.serialization.Serializable
import driver.serializers.DriverNationalIdUpdateRequestDtoSerializer

@Serializable(with = DriverNationalIdUpdateRequestDtoSerializer::class)
data class DriverNationalIdUpdateRequestDto(
    val nationalId: String?,
)
