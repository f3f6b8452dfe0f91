package cargo

/** A cargo as its details screen shows it; ScreenComposables.toUiModel maps it to CargoDetailsUiModel. */
data class CargoDetails(
    val id: String,
    val title: String?,
    val description: String?,
    val originCityName: String?,
    val originProvinceName: String?,
    val destinationCityName: String?,
    val destinationProvinceName: String?,
    val loadingDate: String?,
    val commodityName: String?,
    val vehicleTypeName: String?,
    val capacity: Double?,
    val capacityText: String?,
    val weightInTons: Double?,
    val pricingModel: String?,
    val isFreeTon: Boolean,
    val price: Double?,
    val priceDisplay: String?,
    val phoneNumber: String?,
    val shipperName: String?
)
