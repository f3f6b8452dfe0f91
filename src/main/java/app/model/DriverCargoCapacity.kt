/*
 * Value holder for a cargo's capacity: mode, free-ton flag and optional tonnage.
 */
package app.model

data class DriverCargoCapacity(
    val mode: String?,
    val isFreeTon: Boolean,
    val weightInTons: Double?
)
