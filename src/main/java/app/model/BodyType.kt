/*
 * Describes one body type, the feature ids it offers, and whether it is allowed without a feature.
 */
package app.model

data class BodyType(
    val id: String,
    val name: String,
    val displayOrder: Int,
    val allowsWithoutFeature: Boolean,
    val featureIds: List<String>
)
