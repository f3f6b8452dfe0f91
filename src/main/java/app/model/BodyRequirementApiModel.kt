/*
 * Links a truck type and body type by id, with a feature id that may be null.
 */
package app.model

data class BodyRequirementApiModel(
    val truckTypeId: String,
    val bodyTypeId: String,
    val bodyFeatureId: String?
)
