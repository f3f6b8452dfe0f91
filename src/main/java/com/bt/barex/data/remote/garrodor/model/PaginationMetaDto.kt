/*
 * Carries paging figures: total count, current page, page size, page total and flags for adjacent
 * pages.
 */
package com.bt.barex.data.remote.garrodor.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable
import app.garrodor.serializers.PaginationMetaDtoSerializer

  /**
   * Every field is nullable, so callers must handle missing values; PaginationMetaDtoSerializer
   * handles conversion.
   */
  @Serializable(with = PaginationMetaDtoSerializer::class)
  @SuppressLint("UnsafeOptInUsageError")
  data class PaginationMetaDto(
      val totalCount:Int?,
      val page:Int?,
      val pageSize:Int?,
      val totalPages:Int?,
      val hasNextPage:Boolean?,
      val hasPreviousPage:Boolean?
  )
