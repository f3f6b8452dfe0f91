/*
 * Pairs a non-null id with a non-null display name.
 */
package app.model

data class Province(
    val id: String,
    val name: String
)
