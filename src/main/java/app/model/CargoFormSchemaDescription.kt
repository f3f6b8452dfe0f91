/*
 * Caps description length, says whether the field is optional, and carries the length error
 * message.
 */
package app.model

data class CargoFormSchemaDescription(
    val maxLength: Int,
    val optional: Boolean,
    val maxLengthErrorMessage: String?
)
