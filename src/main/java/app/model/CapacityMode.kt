package app.model

/**
 * How a cargo's capacity is given on the create-cargo form; it limits the pricing models
 * (CreateCargoViewModel.validPricingModels).
 */
enum class CapacityMode {
    SINGLE_TRUCK,
    PER_TRUCK,
    TOTAL_CARGO,
}
