/*
 * Carries optional paging figures (page, page size, total count, total pages, and next and
 * previous flags), each nullable and null when the constructor omits it.
 */
package com.bt.barex.data.remote.driver.calls.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.driver.serializers.DriverCallsMetaDtoSerializer

@Serializable(with = DriverCallsMetaDtoSerializer::class)
@SuppressLint("UnsafeOptInUsageError")
data class DriverCallsMetaDto(
    val hasNextPage: Boolean? = null,
    val totalCount: Int? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val totalPages: Int? = null,
    val hasPreviousPage: Boolean? = null
)
