package app.model

/** A position in degrees. */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double,
)
