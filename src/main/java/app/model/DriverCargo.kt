/*
 * Describes one cargo for a driver: route, capacity, optional price, shipper rating and fair-price
 * score, other cargos, and the driver's contact and engagement.
 */
package app.model

/**
 * id, route, capacity, otherCargos and both Boolean flags are required; all other fields are
 * nullable.
 */
data class DriverCargo(
    val id: String,
    val description: String?,
    val contactPhone: String?,
    val route: DriverCargoRoute,
    val commodityName: String?,
    val isFreightCompany: Boolean,
    val capacity: DriverCargoCapacity,
    val price: DriverCargoPrice?,
    val otherCargos: List<DriverCargoSummary>,
    val distanceText: String?,
    val distanceInKilometers: Double?,
    val requiredFleetCount: Int?,
    val shipperRating: DriverCargoRating?,
    val fairPriceScore: DriverCargoFairPrice?,
    val hasDriverContacted: Boolean,
    val lastDriverContactSummary: String?,
    val driverEngagement: DriverCargoEngagement?
)
