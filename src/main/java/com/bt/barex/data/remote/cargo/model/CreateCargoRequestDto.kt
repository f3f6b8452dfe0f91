/*
 * Holds the input for creating a cargo, grouping nested contact, route, commodity, capacity,
 * freight and body-requirement parts with a fleet count and description; every field defaults to
 * null, so callers set only what they have.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CreateCargoRequestDtoSerializer

/**
 * Encoding is delegated to the custom serializer named here rather than a generated one.
 */
@Serializable(with = CreateCargoRequestDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CreateCargoRequestDto(
    val contact: CargoContactRequestDto? = null,
    val route: CargoRouteRequestDto? = null,
    val commodity: CargoCommodityRequestDto? = null,
    val capacity: CargoCapacityRequestDto? = null,
    val freight: CargoFreightRequestDto? = null,
    val bodyRequirements: List<CargoBodyRequirementRequestDto>? = null,
    val requiredFleetCount: Int? = null,
    val description: String? = null,
)
