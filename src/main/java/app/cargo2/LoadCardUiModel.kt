package app.cargo2

/**
 * Display-ready fields for one load card. priceText and priceValue are nullable independently, so
 * either one may be present without the other.
 */
data class LoadCardUiModel(
    val id: String,
    /** Formatted price, may be null */
    val priceText: String?,
    /** Price value, may be null */
    val priceValue: Double?,
    /** Distance display text */
    val distanceText: String,
    /** Source info */
    val sourceCity: String,
    val sourceProvince: String,
    /** Destination info */
    val destCity: String,
    val destProvince: String,
    /** Cargo category title */
    val categoryTitle: String,
    /** Weight display string */
    val weightText: String,
    /** Description (may be null) */
    val description: String?,
    /** Average rating text */
    val ratingText: String?,
    /** Fare comparison (may be null) */
    val fareComparison: FareComparison?,
    /** Owner phone number */
    val ownerPhone: String?,
    /** Whether previous driver contact exists for this load */
    val hasDriverContacted: Boolean,
    /** Last driver contact summary */
    val lastDriverContactSummary: String?,
    val isFreightCompany: Boolean,
)
