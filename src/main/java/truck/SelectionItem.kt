package truck

/**
 * Only featureId may be null; every other field is required.
 */
data class SelectionItem(
    val id: String,
    val title: String,
    val truckTypeId: String,
    val bodyTypeId: String,
    val featureId: String?
)
