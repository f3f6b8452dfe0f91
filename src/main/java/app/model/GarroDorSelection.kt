package app.model

/**
 * A distinct type from GarroDor, so the two cannot be passed interchangeably.
 */
data class GarroDorSelection(
    val id: String,
    val name: String
)
