/*
 * Describes a cargo update in which every section is optional and defaults to null, so a caller
 * can build the request naming only the parts it changes.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.cargo.serializers.UpdateCargoRequestDtoSerializer

/**
 * The named serializer, not the generated one, decides whether null sections are left out or sent
 * as null.
 */
@Serializable(with = UpdateCargoRequestDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class UpdateCargoRequestDto(
    @SerialName("contact")
    val contact: CargoContactRequestDto? = null,
    @SerialName("route")
    val route: CargoRouteRequestDto? = null,
    @SerialName("commodity")
    val commodity: CargoCommodityRequestDto? = null,
    @SerialName("capacity")
    val capacity: CargoCapacityRequestDto? = null,
    @SerialName("freight")
    val freight: CargoFreightRequestDto? = null,
    @SerialName("bodyRequirements")
    val bodyRequirements: List<CargoBodyRequirementRequestDto>? = null,
    @SerialName("requiredFleetCount")
    val requiredFleetCount: Int? = null,
    @SerialName("description")
    val description: String? = null
)
