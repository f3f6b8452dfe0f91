package app.cargo.notification

/**
 * Payload of a pending agreement.
 */
data class PendingAgreementPayload(
    val cargoId: String,
    val categoryTitle: String?,
    val fromCity: String?,
    val fromProvince: String?,
    val toCity: String?,
    val toProvince: String?,
    val ownerPhone: String?,
    val relativeTime: String?,
    val priceDisplay: String?,
    val deliveryOutcome: String? = null,
    val deliveryOutcomeText: String? = null,
)
