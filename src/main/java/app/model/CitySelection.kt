/*
 * Holds a chosen city along with its province's id and name; data-class equality compares all four
 * strings.
 */
package app.model

data class CitySelection(
    val cityId: String,
    val cityName: String,
    val provinceId: String,
    val provinceName: String
)
