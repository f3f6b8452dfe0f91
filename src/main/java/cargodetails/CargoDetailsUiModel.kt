package cargodetails

/** What the cargo details screen draws; empty strings stand for missing names. */
data class CargoDetailsUiModel(
    val id: String,
    val originCityName: String?,
    val title: String,
    val originProvinceName: String,
    val destinationCityName: String?,
    val destinationProvinceName: String,
    val loadingDate: String?,
    val commodityName: String,
    val vehicleTypeName: String,
    val capacity: Double?,
    val capacityText: String,
    val weightInTons: Double?,
    val pricingModel: String?,
    val isFreeTon: Boolean,
    val price: Double?,
    val priceDisplay: String?,
    val phoneNumber: String?,
    val shipperName: String?
)
