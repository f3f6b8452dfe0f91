package com.bt.barex.data.remote.garrodor.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

  /**
   * Both id and name may be null, so no identifier is guaranteed.
   */
  @Serializable
  @SuppressLint("UnsafeOptInUsageError")
  data class GarroDorDto(
      val id:String?,
      val name:String?
  )
