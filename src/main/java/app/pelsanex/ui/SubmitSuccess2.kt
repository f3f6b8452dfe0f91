/*
 * Immutable value pairing a cargo id with its badge outcome, compared by value.
 */
package app.pelsanex.ui

import app.model.BadgeOutcome

internal data class SubmitSuccess2(
    val cargoId: String,
    val outcome: BadgeOutcome
)
