/*
 * Wraps one required commodity name, which has no default and so must be supplied whenever an
 * instance is built.
 */
package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.driver.serializers.CommodityDtoSerializer

@Serializable(with = CommodityDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class CommodityDto(
    val name: String
) {
    companion object
}
