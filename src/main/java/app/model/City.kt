/*
 * Immutable value pairing a city's id and name with its province's id and name.
 */
package app.model

data class City(
    val id: String,
    val provinceId: String,
    val provinceName: String,
    val name: String
)
