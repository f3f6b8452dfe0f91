/*
 * Handles a click on the agree or decline button of a driver proposal card. Kind 0 is the agree
 * path and calls onConfirmation with cargoId, contactId and true. Any other kind is the decline
 * path and passes false. Both paths first log the click with all three stored values. Both skip
 * the callback entirely when isAnyConfirming is true, logging a skip line instead.
 */
package app.cargo.ui2;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ProposalButtonAction implements Function0 {

    public final String contactId;

    /**
     * Captured once at construction and final. A later change in the caller's confirming state
     * does not reach this instance, so a new action has to be built to see it.
     */
    public final boolean isAnyConfirming;

    public final String cargoId;
    public final int kind;

    /**
     * Called with cargo id, contact id and a Boolean agreed flag, in that order.
     */
    public final Function3 onConfirmation;


    public ProposalButtonAction(
            final String cargoId, final String contactId,
            final boolean isAnyConfirming,
            final Function3 onConfirmation, final int kind) {
        this.kind = kind;
        this.cargoId = cargoId;
        this.contactId = contactId;
        this.isAnyConfirming = isAnyConfirming;
        this.onConfirmation = onConfirmation;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                final String cargoId = this.cargoId;
                final String contactId = this.contactId;
                final boolean isAnyConfirming = this.isAnyConfirming;

                Log.d(
                        "DriverProposalCard",
                        "Agreed button clicked: cargoId=" + cargoId +
                                ", contactId=" + contactId + ", isAnyConfirming=" + isAnyConfirming);

                // When isAnyConfirming is true, onConfirmation is not called on this path; only
                // the skip message is logged.
                if (!isAnyConfirming) {
                    Log.d("DriverProposalCard", "Calling onShipperConfirmation with agreed=true");

                    this.onConfirmation.invoke(cargoId, contactId, true);
                } else {
                    Log.d("DriverProposalCard", "Skipped - isAnyConfirming is true");
                }
                break;

            }
            // Every kind other than 0, not just 1, takes the decline path.
            default: {
                final String cargoId = this.cargoId;
                final String contactId = this.contactId;
                final boolean isAnyConfirming = this.isAnyConfirming;
                Log.d(
                        "DriverProposalCard",
                        "Declined button clicked: cargoId=" + cargoId +
                                ", contactId=" + contactId + ", isAnyConfirming=" + isAnyConfirming);
                // Same guard as the agree path: a confirmation already in progress blocks the
                // decline callback.
                if (!isAnyConfirming) {
                    Log.d("DriverProposalCard", "Calling onShipperConfirmation with agreed=false");
                    this.onConfirmation.invoke(cargoId, contactId, false);
                } else {
                    Log.d("DriverProposalCard", "Skipped - isAnyConfirming is true");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
