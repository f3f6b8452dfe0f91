/*
 * Rating made of an availability flag and an optional rate value.
 */
package app.model

data class DriverCargoRating(
    val isAvailable: Boolean,
    val rate: Double?
)
