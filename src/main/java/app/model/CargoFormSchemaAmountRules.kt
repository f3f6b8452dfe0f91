/*
 * Inclusive-looking numeric bounds for an amount, with an optional hint and one error message per
 * bound.
 */
package app.model

data class CargoFormSchemaAmountRules(
    val min: Double,
    val max: Double,
    val hint: String?,
    val minErrorMessage: String?,
    val maxErrorMessage: String?
)
