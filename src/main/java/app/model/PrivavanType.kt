/*
 * Identifies one type by a string id and a numeric code, with its name.
 */
package app.model

data class PrivavanType(
    val id: String,
    val code: Long,
    val name: String
)
