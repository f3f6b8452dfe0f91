/*
 * Truck details where every field, the plate included, is nullable, so each reader must handle any
 * of them being absent.
 */
package app.model

data class TruckData(
    val licensePlate: LicensePlate?, // license plate object
    val truckTypeName: String?,
    val truckIconPath: String?,
    val bodyTypeName: String?,
    val bodyFeatureName: String?,
    val fleetSmartNumber: String?
)
