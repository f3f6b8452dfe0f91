package com.bt.barex.data.remote.garrodor.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

  /**
   * Both data and meta may arrive null, so callers must check each.
   */
  @Serializable
  @SuppressLint("UnsafeOptInUsageError")
  data class RoadCommoditiesResponseDto(
      val data:List<GarroDorDto>?,
      val meta: PaginationMetaDto?
  )
