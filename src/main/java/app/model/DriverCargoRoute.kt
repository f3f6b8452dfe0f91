/*
 * Route endpoints held as nullable origin and destination city and province names.
 */
package app.model

data class DriverCargoRoute(
    val originCityName: String?,
    val originProvinceName: String?,
    val destinationCityName: String?,
    val destinationProvinceName: String?
)
