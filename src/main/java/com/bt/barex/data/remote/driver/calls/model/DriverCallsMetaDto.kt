package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response with missing page keys still decodes.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class DriverCallsMetaDto(
    val hasNextPage: Boolean? = null,
    val totalCount: Int? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val totalPages: Int? = null,
    val hasPreviousPage: Boolean? = null
)
