/*
 * Describes one van type and maps it to the domain TruckTypeInfo.
 */
package com.bt.barex.data.remote.privavan.model

import android.annotation.SuppressLint
import app.model.TruckTypeInfo
import kotlinx.serialization.Serializable
import app.privavan.serializers.PrivavanTypeDtoSerializer

@Serializable(with = PrivavanTypeDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class PrivavanTypeDto(
    val id: String,
    val code: Long,
    val name: String?,
) {
    /**
     * A null name becomes an empty string, so TruckTypeInfo always gets a non-null name; id and
     * code pass through unchanged.
     */
    fun toDomain(): TruckTypeInfo =
        TruckTypeInfo(id, code, name.orEmpty())
}
