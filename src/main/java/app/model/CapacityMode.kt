package app.model

/**
 * How the cargo's capacity is given: a fixed weight in tons, or free tonnage with no weight.
 * [value] is the name the backend reads and writes.
 */
enum class CapacityMode(val value: String) {
    FIXED_WEIGHT("FixedWeight"),
    FREE_TON("FreeTon")
}
