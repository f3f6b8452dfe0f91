package app.model

/**
 * How a cargo's freight is priced: per ton, a flat amount, or by agreement (no amount).
 * [value] is the name the backend reads and writes.
 */
enum class PricingModel(val value: String) {
    PER_TON("PerTon"),
    FLAT("Flat"),
    AGREEMENT("Agreement");

    companion object
}
