/*
 * Cargo price held as display text, an optional numeric value and a pricing model.
 */
package app.model

data class DriverCargoPrice(
    val display: String?,
    val numericValue: Double?,
    val pricingModel: String?
)
