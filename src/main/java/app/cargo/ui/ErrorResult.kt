package app.cargo.ui

/**
 * Failure variant of ResultBase, carrying its message.
 */
data class Error(val message: String) : ResultBase()
