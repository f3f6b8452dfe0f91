/*
 * Holds one item made of an id and a name, both nullable.
 */
package com.bt.barex.data.remote.garrodor.model

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable
import app.garrodor.serializers.GarroDorDtoSerializer

  /**
   * Encoding and decoding go through GarroDorDtoSerializer, not a generated serializer.
   */
  @Serializable(with = GarroDorDtoSerializer::class)
  @SuppressLint("UnsafeOptInUsageError")
  data class GarroDorDto(
      val id:String?,
      val name:String?
  )
