package app.model

/**
 * Same shape as GarroDorSelection, but instances of the two types never compare equal.
 */
data class GarroDor(
    val id: String,
    val name: String
)
