/*
 * Holds one truck and body requirement of a cargo for editing; only the truck type id and body
 * type id are non-null, while the names, icon path and body feature are nullable.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.BodyRequirementForEditDtoSerializer

/**
 * The custom serializer named here replaces the plugin-generated one.
 */
@Serializable(with = BodyRequirementForEditDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class BodyRequirementForEditDto(
    val truckTypeId: String,
    val truckTypeName: String?,
    val truckIconPath: String?,
    val bodyTypeId: String,
    val bodyTypeName: String?,
    val bodyFeatureId: String?,
    val bodyFeatureName: String?
)
