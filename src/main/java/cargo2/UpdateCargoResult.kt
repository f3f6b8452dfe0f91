/*
 * Carries a cargo id, an updated flag and an optional message.
 */
package cargo2

data class UpdateCargoResult(
    val cargoId: String,
    val isUpdated: Boolean,
    val message: String?,
)
