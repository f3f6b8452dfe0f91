/*
 * Holds one pending cargo agreement as nullable display strings, each defaulting to null.
 */
package com.bt.barex.data.remote.apphomepages.model

import kotlinx.serialization.Serializable
import homepage.serializers.PendingAgreementItemDtoSerializer

/**
 * The named custom serializer replaces the generated one, so the field mapping lives there.
 */
@Serializable(with = PendingAgreementItemDtoSerializer::class)
data class PendingAgreementItemDto(
    val cargoId: String? = null,
    val originProvinceName: String? = null,
    val destinationProvinceName: String? = null,
    val garroDorName: String? = null,
    val priceDisplay: String? = null,
    val occurredAt: String? = null
)
