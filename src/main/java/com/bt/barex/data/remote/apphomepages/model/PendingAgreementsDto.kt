package com.bt.barex.data.remote.apphomepages.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an absent list stays null, not empty.
 */
@Serializable
data class PendingAgreementsDto(
    val hasData: Boolean? = null,
    val data: List<PendingAgreementItemDto>? = null
)
