/*
 * Pairs a capacity mode with a weight in tons; either may still be unset.
 */
package app.model

data class CapacityDraft(
    val mode: CapacityMode?,
    val weightInTons: Double?
)
