/*
 * Carries a cargo entry's attributes: text fields, numeric fields and string-typed timestamps,
 * plus nested contact, route, commodity, capacity and price objects. Every property is nullable
 * and defaults to null, so any subset can be given.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.MyCargoAttributesDtoSerializer

/**
 * Encoding and decoding go through this custom serializer rather than a generated one.
 */
@Serializable(with = MyCargoAttributesDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class MyCargoAttributesDto(
    val description: String? = null,
    val status: String? = null,
    val statusText: String? = null,
    val createdAt: String? = null,
    val publishedAt: String? = null,
    val expiresAt: String? = null,
    val contact: MyCargoContactDto? = null,
    val route: MyCargoRouteDto? = null,
    val commodity: MyCargoCommodityDto? = null,
    val capacity: MyCargoCapacityDto? = null,
    val calculatedPrice: MyCargoCalculatedPriceDto? = null,
    val distanceInKilometers: Double? = null,
    val requiredFleetCount: Int? = null,
    val loaderType: String? = null,
    val visitCount: Int? = null
)
