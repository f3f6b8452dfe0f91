/*
 * Short route form that keeps only nullable origin and destination city names.
 */
package app.model

data class DriverCargoSummary(
    val originCityName: String?,
    val destinationCityName: String?
)
