/*
 * Carries an optional mode, free-ton flag and weight in tons, all defaulting to null.
 */
package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.driver.serializers.CapacityDtoSerializer

@Serializable(with = CapacityDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CapacityDto(
    val mode: String? = null,
    val isFreeTon: Boolean? = null,
    val weightInTons: Double? = null
) {
    /**
     * The empty companion lets extensions attach to the type name.
     */
    companion object
}
