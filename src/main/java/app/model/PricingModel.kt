package app.model

/**
 * How the freight is priced: per ton, one flat amount for the whole cargo, or by agreement (no
 * amount). [value] is the name the backend reads and writes.
 */
enum class PricingModel(val value: String) {
    PER_TON("PerTon"),
    FLAT("Flat"),
    AGREEMENT("Agreement");

    companion object {
        fun fromValue(value: String?): PricingModel? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
