/*
 * Groups the truck type, body type and body feature lists.
 */
package app.model

data class VehicleCatalog(
    val truckTypes: List<TruckType>,
    val bodyTypes: List<BodyType>,
    val bodyFeatures: List<BodyFeature>
)
