/*
 * Holds a body requirement being edited, keeping names and an icon path beside the ids;
 * isCompleted defaults to true.
 */
package app.model

data class BodyRequirementDraft(
    val truckTypeId: String,
    val truckTypeName: String,
    val truckIconPath: String?,
    val bodyTypeId: String?,
    val bodyTypeName: String?,
    val bodyFeatureId: String?,
    val bodyFeatureName: String?,
    val isCompleted: Boolean = true
)
