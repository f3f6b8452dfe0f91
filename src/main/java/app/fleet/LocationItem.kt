/*
 * Holds one selectable location with optional province and city identifiers and names.
 */
package app.fleet

data class LocationItem(
    val id: String,
    val name: String,
    val subtitle: String?,
    val provinceId: String?,
    val cityId: String?,
    val provinceName: String?,
    val cityName: String?
)
