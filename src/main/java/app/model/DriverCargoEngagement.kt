/*
 * Pairs a call result and a delivery outcome, each as a nullable code plus its own display text.
 */
package app.model

data class DriverCargoEngagement(
    val callResult: String?,
    val callResultText: String?,
    val deliveryOutcome: String?,
    val deliveryOutcomeText: String?
)
