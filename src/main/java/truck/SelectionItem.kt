package truck

/**
 * Only bodyFeatureId may be null; every other field is required.
 */
data class SelectionItem(
    val id: String,
    val title: String,
    val truckTypeId: String,
    val bodyTypeId: String,
    val bodyFeatureId: String?
)
