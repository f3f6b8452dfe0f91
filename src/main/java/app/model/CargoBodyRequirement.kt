/*
 * Stores a saved body requirement with required ids, nullable display names and an optional
 * feature.
 */
package app.model

data class CargoBodyRequirement(
    val id: String,
    val truckTypeId: String,
    val truckTypeName: String?,
    val bodyTypeId: String,
    val bodyTypeName: String?,
    val bodyFeatureId: String?,
    val bodyFeatureName: String?
)
