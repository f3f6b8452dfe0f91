/*
 * Optional id and name pair for a province and a city.
 */
package app.cargo2

data class ParsedSelection(
    val provinceId: String?,
    val provinceName: String?,
    val cityId: String?,
    val cityName: String?,
)
