/*
 * One pending agreement row keyed by a required cargo id; every other field is nullable.
 */
package app.model

data class HomePendingAgreementItem(
    val cargoId: String,
    val originProvinceName: String?,
    val destinationProvinceName: String?,
    val garroDorName: String?,
    val priceDisplay: String?,
    val occurredAt: String?
)
