/*
 * Pairs one FAQ question title with the answer text shown for it.
 */
package app.vehicle.ui

internal data class FaqQuestion(
    val title: String,
    val answer: String,
)
