package app.account

/**
 * Failure case of UpdateResult, carrying its message unchanged.
 */
data class Error(val message: String) : UpdateResult
