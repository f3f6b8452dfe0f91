/*
 * Carries a cargo id, a cancelled flag and an optional message.
 */
package cargo2

data class CancelCargoResult(
    val cargoId: String,
    val isCancelled: Boolean,
    val message: String?,
)
