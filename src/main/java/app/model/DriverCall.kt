/*
 * Holds one driver call record: route cities and provinces, load details, price and status text,
 * timing, agreement result and delivery outcome.
 */
package app.model

/**
 * Only id, the two city names and result are non-null; every other field may be absent.
 */
data class DriverCall(
    val id: String,
    val cargoId: String?,
    val originCityName: String,
    val originProvinceName: String?,
    val destinationCityName: String,
    val destinationProvinceName: String?,
    val distanceInKm: Double?,
    val garroDorName: String?,
    val capacityMode: String?,
    val isFreeTon: Boolean?,
    val weightInTons: Double?,
    val priceDisplay: String?,
    val status: String?,
    val statusText: String?,
    val occurredAtUtc: String?,
    val relativeTime: String?,
    val result: AgreementStatus,
    val phoneNumber: String?,
    val deliveryOutcome: String?,
    val deliveryOutcomeText: String?
)
