/*
 * Describes a cargo route by origin and destination city and province; the ids are non-null while
 * every name may be null.
 */
package app.model

data class MyCargoRoute(
    val originCityId: String,
    val originCityName: String?,
    val originProvinceId: String,
    val originProvinceName: String?,
    val destinationCityId: String,
    val destinationCityName: String?,
    val destinationProvinceId: String,
    val destinationProvinceName: String?
)
