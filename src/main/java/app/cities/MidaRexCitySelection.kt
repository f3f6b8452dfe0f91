package app.cities

/**
 * Data Models
 */

data class MidaRexCitySelection(
    val cityId: String,
    val cityName: String,
    val provinceId: String,
    val provinceName: String
)
