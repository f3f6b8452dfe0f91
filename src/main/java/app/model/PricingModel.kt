package app.model

/**
 * How a cargo's freight is priced: per ton, a flat amount, or by agreement (no amount). [value] is
 * what the backend receives as freight.pricingModel.
 */
enum class PricingModel(val value: String) {
    PER_TON("PerTon"),
    FLAT("Flat"),
    AGREEMENT("Agreement"),
}
