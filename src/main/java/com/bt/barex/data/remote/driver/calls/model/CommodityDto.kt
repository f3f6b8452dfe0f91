package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * name has no default, so JSON lacking it fails to decode.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class CommodityDto(
    val name: String
) {
    companion object
}
