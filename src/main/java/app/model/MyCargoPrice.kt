/*
 * Holds a cargo price as display text, numeric value and pricing model, each nullable.
 */
package app.model

data class MyCargoPrice(
    val display: String?,
    val numericValue: Double?,
    val pricingModel: String?
)
