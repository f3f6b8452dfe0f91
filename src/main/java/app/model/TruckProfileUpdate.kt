/*
 * Edit payload where truck type, body type and fleet number are required. The body feature may be
 * null, and the plate defaults to null.
 */
package app.model

data class TruckProfileUpdate(
    val truckTypeId: String,
    val bodyTypeId: String,
    val bodyFeatureId: String?,
    val fleetSmartNumber: String,
    val licensePlate: LicensePlate? = null
)
