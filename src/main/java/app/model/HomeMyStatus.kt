/*
 * Keeps the suggested-cargo flag and count as separate fields; nothing here ties them.
 */
package app.model

data class HomeMyStatus(
    val hasSuggestedCargo: Boolean,
    val activeSuggestedCargoCount: Int,
    val pendingAgreements: PendingAgreements
)
