/*
 * Truck details attached to a proposal, every field nullable, including an icon path.
 */
package app.model

data class ProposalTruck(
    val licensePlate: String?,
    val truckTypeName: String?,
    val truckIconPath: String?,
    val bodyTypeName: String?,
    val bodyFeatureName: String?
)
