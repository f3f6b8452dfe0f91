/*
 * Holds one body feature with its display position and whether it is optional.
 */
package app.model

data class BodyFeature(
    val id: String,
    val name: String,
    val displayOrder: Int,
    val isOptional: Boolean
)
