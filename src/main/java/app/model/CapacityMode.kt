package app.model

/**
 * How a cargo's capacity is given: a fixed weight in tons, or free ton (no weight). [value] is what
 * the backend receives as capacity.mode.
 */
enum class CapacityMode(val value: String) {
    FIXED_WEIGHT("FixedWeight"),
    FREE_TON("FreeTon"),
}
