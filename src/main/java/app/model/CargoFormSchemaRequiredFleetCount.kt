/*
 * Integer range for the fleet count, an optional flag, and one error message shared by both
 * bounds.
 */
package app.model

data class CargoFormSchemaRequiredFleetCount(
    val min: Int,
    val max: Int,
    val optional: Boolean,
    val rangeErrorMessage: String?
)
