/*
 * A stored truck where id, truckTypeId and licensePlate are required. Names, the icon path, body
 * ids and the fleet number may be null, and each body id sits beside its display name.
 */
package app.model

data class TruckProfile(
    val id: String,
    val truckTypeId: String,
    val truckTypeName: String?,
    val truckIconPath: String?,
    val bodyTypeId: String?,
    val bodyTypeName: String?,
    val bodyFeatureId: String?,
    val bodyFeatureName: String?,
    val licensePlate: LicensePlate,
    val fleetSmartNumber: String?
)
