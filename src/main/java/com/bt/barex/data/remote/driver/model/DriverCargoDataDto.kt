/*
 * Pairs a required id with a DriverCargoAttributesDto; neither field has a default, so both must
 * be supplied when constructing it.
 */
package com.bt.barex.data.remote.driver.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import driver.serializers.DriverCargoDataDtoSerializer

@Serializable(with = DriverCargoDataDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCargoDataDto(
    val id: String,
    val attributes: DriverCargoAttributesDto,
)
