/*
 * Pairs a body type id and name with an optional, nullable feature.
 */
package app.cargo.ui

data class SelectionItem(
    val bodyTypeId: String,
    val bodyTypeName: String,
    val featureId: String?,
    val featureName: String?,
)
