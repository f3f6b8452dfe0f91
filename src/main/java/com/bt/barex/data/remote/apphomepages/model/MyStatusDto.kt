package com.bt.barex.data.remote.apphomepages.model

import kotlinx.serialization.Serializable

/**
 * A missing activeSuggestedCargoCount decodes as 0, never null, unlike the other fields.
 */
@Serializable
data class MyStatusDto(
    val hasSuggestedCargo: Boolean? = null,
    val activeSuggestedCargoCount: Int = 0,
    val pendingAgreements: PendingAgreementsDto? = null
)
