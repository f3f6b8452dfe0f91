/*
 * Holds a commodity's ID and name for editing; both are nullable, so an instance may carry
 * neither.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CommodityForEditDtoSerializer

@Serializable(with = CommodityForEditDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CommodityForEditDto(
    val id: String?,
    val name: String?
)
