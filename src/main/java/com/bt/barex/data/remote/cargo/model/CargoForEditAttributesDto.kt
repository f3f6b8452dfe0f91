/*
 * Carries the editable attributes of one cargo; every field is nullable and defaults to null, so
 * an instance can be built with only some attributes set.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoForEditAttributesSerializer

/**
 * Encoded and decoded through CargoForEditAttributesSerializer instead of a generated serializer;
 * the lint suppression covers this declaration.
 */
@Serializable(with = CargoForEditAttributesSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CargoForEditAttributesDto(
    val bodyRequirements: List<BodyRequirementForEditDto>? = null,
    val capacity: CapacityForEditDto? = null,
    val freight: FreightForEditDto? = null,
    val description: String? = null,
    val requiredFleetCount: Int? = null,
    val route: RouteForEditDto? = null,
    val commodity: CommodityForEditDto? = null,
    val contact: ContactForEditDto? = null,
)
