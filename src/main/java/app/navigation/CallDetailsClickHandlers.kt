package app.navigation

import app.model.AgreementStatus

/**
 * What the call details screen's status row does, by the same rule as the calls list
 * (StatusClickHandler): an agreed call with no delivery outcome yet (none, blank or "Unknown")
 * goes to the delivery outcome through the screen's callback; every other call goes to the
 * contact report.
 */
class CallDetailsClickHandlers(
    private val onContactReport: (String?) -> Unit,
    /** The bottom bar's way to the delivery outcome (the first commit's ContentLambda3 takes it). */
    val deliveryOutcome: app.cargo.ui.NavigationActionHandler? = null,
) {
    fun onStatusClick(
        cargoId: String?,
        result: AgreementStatus?,
        rawDeliveryOutcome: String?,
        deliveryOutcomeText: String?,
        openDeliveryOutcome: (String) -> Unit
    ) {
        // The outcome's text is for showing only; the rule reads its code.
        val outcome = rawDeliveryOutcome
        val needsOutcome = outcome == null || outcome.isBlank() || outcome.equals("Unknown", true)
        if (result == AgreementStatus.AGREED && needsOutcome && !cargoId.isNullOrBlank()) {
            openDeliveryOutcome(cargoId)
        } else {
            onContactReport(cargoId)
        }
    }
}
