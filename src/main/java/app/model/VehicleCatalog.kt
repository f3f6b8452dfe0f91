package app.model

/**
 * Each list is non-null, though any of them may be empty.
 */
data class VehicleCatalog(
    val truckTypes: List<VehicleCatalogItem>,
    val bodyTypes: List<VehicleCatalogItem>,
    val bodyFeatures: List<VehicleCatalogItem>
)
