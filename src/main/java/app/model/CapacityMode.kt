package app.model

/**
 * How a cargo's capacity is given. The first commit reads this one name with two sets of
 * constants: the weight sheet's fixed weight or free ton, and the create-cargo form's single truck,
 * per truck or total cargo (CreateCargoViewModel.validPricingModels). [value] is what the backend
 * receives as capacity.mode.
 */
enum class CapacityMode(val value: String) {
    FIXED_WEIGHT("FixedWeight"),
    FREE_TON("FreeTon"),
    SINGLE_TRUCK("SingleTruck"),
    PER_TRUCK("PerTruck"),
    TOTAL_CARGO("TotalCargo"),
}
