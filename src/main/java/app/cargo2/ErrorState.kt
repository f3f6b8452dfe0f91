package app.cargo2

/**
 * Error state with a message.
 */
data class ErrorState(
    val message: String,
) : CargoListState {
    /**
     * Prints as Error(message=...) instead of ErrorState(...).
     */
    override fun toString(): String = "Error(message=$message)"
}
