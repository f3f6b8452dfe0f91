package app.cargo.ui

/**
 * Success variant of ResultBase, carrying the cargo id.
 */
data class Success(val cargoId: String) : ResultBase()
