/*
 * Carries one proposal record: an id, optional driver and truck details, and call, delivery and
 * shipper confirmation results, each paired with a text field, with times kept as strings.
 */
package app.model

data class CargoDriverProposal(
    val id: String,
    val driver: ProposalDriver?,
    val truck: ProposalTruck?,
    val requestedAt: String?,
    val callResult: String?,
    val callResultText: String?,
    val deliveryOutcome: String?,
    val deliveryOutcomeText: String?,
    val deliveryOutcomeConfirmedAt: String?,
    val shipperConfirmation: String?,
    val shipperConfirmationText: String?,
    val shipperConfirmationChangedAt: String?
)
