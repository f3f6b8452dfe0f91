/*
 * Fair-price details: an availability flag, an optional numeric value and min and max prices kept
 * as strings.
 */
package app.model

data class DriverCargoFairPrice(
    val isAvailable: Boolean,
    val value: Double?,
    val minPrice: String?,
    val maxPrice: String?
)
