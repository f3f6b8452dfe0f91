package app.navigation

import app.cargo.ui.NavigationActionHandler
import app.model.AgreementStatus
import app.pelsanex.ui.MultiActionClicks

/**
 * What the call details screen's status row does: the first commit's click, MultiActionLambda's tag 0 (moved whole
 * into MultiActionClicks; it logs the click, then an agreed call with no delivery outcome yet goes to the delivery
 * outcome through the screen's callback and every other call to the contact report, [contactReport]).
 */
class CallDetailsClickHandlers(
    /** The contact report's route (NavigationActionHandler's contact-report kind); the bottom bar (ContentLambda3) takes it too. */
    val contactReport: NavigationActionHandler,
) {
    fun onStatusClick(
        cargoId: String?,
        result: AgreementStatus?,
        rawDeliveryOutcome: String?,
        deliveryOutcomeText: String?,
        openDeliveryOutcome: (String) -> Unit
    ) = MultiActionClicks(rawDeliveryOutcome, result, cargoId, deliveryOutcomeText, openDeliveryOutcome, contactReport).invoke()
}
