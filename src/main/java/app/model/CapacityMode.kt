package app.model

/**
 * How a cargo's capacity is given on the create-cargo form; it limits the pricing models
 * (CreateCargoViewModel.validPricingModels). [value] is what the backend receives as capacity.mode.
 */
enum class CapacityMode(val value: String) {
    SINGLE_TRUCK("SingleTruck"),
    PER_TRUCK("PerTruck"),
    TOTAL_CARGO("TotalCargo"),
}
