package app.cargo.ui2

/**
 * UI Item for My Cargo List
 */
data class MyCargoItem(
    val id: String,
    val status: String?,
    val statusText: String?,
    val createdAt: String?,
    val publishedAt: String?,
    val fromProvince: String,
    val fromCity: String,
    val toProvince: String,
    val toCity: String,
    val categoryTitle: String,
    val capacityMode: String?,
    val isFreeTon: Boolean,
    val weightInTons: Double?,
    val priceDisplay: String?,
    val distanceInKilometers: Double?,
    val requiredFleetCount: Int?,
    val loaderType: String?,
    val visitCount: Int?
)
