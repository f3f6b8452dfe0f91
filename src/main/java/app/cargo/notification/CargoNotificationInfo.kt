package app.cargo.notification

/**
 * Cargo details shown in a notification.
 */
data class CargoNotificationInfo(
    val cargoId: String?,
    val originCityName: String?,
    val destinationCityName: String?,
    val commodityName: String?,
    val weightInTons: Double?,
    val freightAmount: String?
)
