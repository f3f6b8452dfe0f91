/*
 * Describes one page of a paged cargo list: its position, size and totals, and whether
 * neighbouring pages exist.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.MyCargoListMetaDtoSerializer

/**
 * All six fields are required, unlike the nullable fields of the capacity, commodity and contact
 * DTOs.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable(with = MyCargoListMetaDtoSerializer::class)
data class MyCargoListMetaDto(
    val page: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPages: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
)
