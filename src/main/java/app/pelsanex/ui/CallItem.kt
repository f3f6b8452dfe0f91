/*
 * Carries one call entry as plain values: ids, time and route labels, category, owner phone,
 * AgreementStatus with its label, and nullable distance, capacity, weight, price and delivery
 * outcome fields.
 */
package app.pelsanex.ui

import app.model.AgreementStatus

data class MyCallItem(
    val id: String,
    val cargoId: String?,
    val timeLabel: String,
    val fromProvince: String,
    val fromCity: String,
    val toProvince: String,
    val toCity: String,
    val categoryTitle: String,
    val ownerPhone: String,
    val result: AgreementStatus,
    val statusLabel: String,
    val distanceInKm: Double?,
    val capacityMode: String?,
    val isFreeTon: Boolean?,
    val weightInTons: Double?,
    val priceDisplay: String?,
    val deliveryOutcome: String?,
    val deliveryOutcomeText: String?,
)
