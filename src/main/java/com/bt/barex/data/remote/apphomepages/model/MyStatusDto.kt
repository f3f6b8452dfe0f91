/*
 * Status block with a suggested-cargo flag, an active count that defaults to 0 instead of null,
 * and pending agreements.
 */
package com.bt.barex.data.remote.apphomepages.model

import kotlinx.serialization.Serializable
import homepage.serializers.MyStatusDtoSerializer

@Serializable(with = MyStatusDtoSerializer::class)
data class MyStatusDto(
    val hasSuggestedCargo: Boolean? = null,
    val activeSuggestedCargoCount: Int = 0,
    val pendingAgreements: PendingAgreementsDto? = null
)
