/*
 * Pairs a list of GarroDorDto items with the PaginationMetaDto that describes their page.
 */
package com.bt.barex.data.remote.garrodor.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable
import app.garrodor.serializers.RoadCommoditiesResponseDtoSerializer

  /**
   * Both the list and the metadata may be null, so check each before reading it.
   */
  @Serializable(with = RoadCommoditiesResponseDtoSerializer::class)
  @SuppressLint("UnsafeOptInUsageError")
  data class RoadCommoditiesResponseDto(
      val data:List<GarroDorDto>?,
      val meta: PaginationMetaDto?
  )
