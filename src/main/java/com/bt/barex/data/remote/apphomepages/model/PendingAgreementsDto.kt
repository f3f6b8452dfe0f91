/*
 * Groups pending agreement items under a hasData flag that is kept separately from the list.
 */
package com.bt.barex.data.remote.apphomepages.model

import kotlinx.serialization.Serializable
import homepage.serializers.PendingAgreementsDtoSerializer

/**
 * A null list and an empty list remain distinct values.
 */
@Serializable(with = PendingAgreementsDtoSerializer::class)
data class PendingAgreementsDto(
    val hasData: Boolean? = null,
    val data: List<PendingAgreementItemDto>? = null
)
