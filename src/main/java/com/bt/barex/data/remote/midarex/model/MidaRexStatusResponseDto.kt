/*
 * Carries the status of one request: its state, outcome, distance, price, error details, retry
 * count and UTC timestamps. Every field is nullable, so a caller must handle any value being
 * absent.
 */
package com.bt.barex.data.remote.midarex.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import midarex.serialization.MidaRexStatusResponseDtoSerializer

/**
 * Encoding and decoding go through MidaRexStatusResponseDtoSerializer rather than a generated
 * serializer.
 */
@SuppressLint("UnsafeOptInUsageError")
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
@Serializable(with = MidaRexStatusResponseDtoSerializer::class)
data class MidaRexStatusResponseDto(
    val requestId: String?,
    val status: Int?,
    val statusName: String?,
    val isFinished: Boolean?,
    val isSuccess: Boolean?,
    val distance: Int?,
    val price: Long?,
    val priceFormatted: String?,
    val message: String?,
    val errorCode: String?,
    val retryCount: Int?,
    val createdAtUtc: String?,
    val completedAtUtc: String?
)
