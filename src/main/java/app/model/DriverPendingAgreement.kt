/*
 * Pending agreement tying a required contact ID and cargo ID to nullable route names,
 * garroDorName, price text and relative time.
 */
package app.model

data class DriverPendingAgreement(
    val contactId: String,
    val cargoId: String,
    val originCityName: String?,
    val originProvinceName: String?,
    val destinationCityName: String?,
    val destinationProvinceName: String?,
    val garroDorName: String?,
    val priceDisplay: String?,
    val relativeTime: String?
)
