package app.model

/**
 * How a cargo's freight is priced: per ton, a flat amount, or by agreement (no amount).
 */
enum class PricingModel {
    PER_TON,
    FLAT,
    AGREEMENT,
}
