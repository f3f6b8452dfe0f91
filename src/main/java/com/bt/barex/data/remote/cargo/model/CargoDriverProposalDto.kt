/*
 * Carries one proposal: a required id and nullable driver, truck and request time, then three
 * result stages, each a code with a text field, two of them also timestamped.
 */
package com.bt.barex.data.remote.cargo.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable
import app.cargo.serializers.CargoDriverProposalDtoSerializer

@SuppressLint("UnsafeOptInUsageError")
@Serializable(with = CargoDriverProposalDtoSerializer::class)
data class CargoDriverProposalDto(
    val id: String,
    val driver: ProposalDriverDto?,
    val truck: ProposalTruckDto?,
    val requestedAt: String?,
    val callResult: String?,
    val callResultText: String?,
    val deliveryOutcome: String?,
    val deliveryOutcomeText: String?,
    val deliveryOutcomeConfirmedAt: String?,
    val shipperConfirmation: String?,
    val shipperConfirmationText: String?,
    val shipperConfirmationChangedAt: String?,
)
