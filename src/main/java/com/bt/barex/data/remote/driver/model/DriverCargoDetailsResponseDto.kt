/*
 * Has the same two required fields as DriverCargoDataDto but is encoded and decoded by its own
 * serializer, DriverCargoDetailsResponseDtoSerializer.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import driver.serializers.DriverCargoDetailsResponseDtoSerializer

@Serializable(with = DriverCargoDetailsResponseDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoDetailsResponseDto(
    val id: String,
    val attributes: DriverCargoAttributesDto,
)
