package app.model

/**
 * How a cargo's capacity is given on the create-cargo form; it limits the pricing models
 * (CreateCargoViewModel.validPricingModels). A single truck carries no weight (free tonnage, no
 * per-ton price). [value] is the name the backend reads and writes.
 */
enum class CapacityMode(val value: String) {
    SINGLE_TRUCK("FreeTon"),
    PER_TRUCK("PerTruck"),
    TOTAL_CARGO("TotalCargo"),
    ;

    companion object {
        /** The name app/cargo/ui/SectionContent.kt (as model.CargoWeightType) gives the single truck. */
        @JvmField val FREE_TON = SINGLE_TRUCK
    }
}
