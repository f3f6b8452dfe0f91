package request

/**
 * One page of the driver's filtered cargo search, as MyLoadsViewModel.buildQuery builds it:
 * page size and offset, the origin and destination filters (a city id narrows its province),
 * the around-me point with its radius, and the chosen vehicle types. FetchFilteredCargos reads
 * it under the search endpoint's names below. Null values are left out of the query.
 */
data class CargoFilterRequest(
    val limit: Int,
    val offset: Int,
    val query: String?,
    val originProvinceId: String?,
    val originCityId: String?,
    val destinationProvinceId: String?,
    val destinationCityId: String?,
    val lat: Double?,
    val lng: Double?,
    val distanceKm: Double?,
    val vehicleTypes: List<String>?,
    val sortBy: String?,
) {
    /** The vehicle types, comma-separated; null when no vehicle type is chosen. */
    val carRequestTypeId: String? get() = vehicleTypes?.takeIf { it.isNotEmpty() }?.joinToString(",")
    /** The origin city when one is chosen, else its province. */
    val originNodeId: String? get() = originCityId ?: originProvinceId
    val destinationNodeId: String? get() = destinationCityId ?: destinationProvinceId
    val originLatitude: Double? get() = lat
    val originLongitude: Double? get() = lng
    val radius: Double? get() = distanceKm
    /** The search endpoint's default: active cargos only. */
    val statuses: List<String>? get() = null
    val includeCount: Boolean? get() = null
}
