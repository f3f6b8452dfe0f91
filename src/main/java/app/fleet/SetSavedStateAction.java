package app.fleet;

import app.core.Unit;
import app.functions.ClickAction;

/**
 * Resets one key per index: the tokens to 0L, vehicleInfoUpdated to FALSE, the text keys to "".
 * Each call passes the value first and the key second.
 */
public final class SetSavedStateAction implements ClickAction {

    public final int index;

    public final androidx.navigation.k_2 backStackEntry;

    public SetSavedStateAction(androidx.navigation.k_2 entry, int i) {
        this.index = i;
        this.backStackEntry = entry;
    }

    @Override
    public final Object invoke() {

        int index = this.index;
        androidx.navigation.k_2 backStackEntry = this.backStackEntry;
        switch (index) {
            case 0: {
                backStackEntry.g().c(0L, "agreementSuccessToken");
                return Unit.INSTANCE;
            }

            case 1: {
                backStackEntry.g().c(0L, "navigateToMyLoadsToken");
                return Unit.INSTANCE;
            }

            case 2: {
                backStackEntry.g().c(Boolean.FALSE, "vehicleInfoUpdated");
                return Unit.INSTANCE;
            }

            case 3: {
                backStackEntry.g().c("", "pendingQuickAction");
                return Unit.INSTANCE;
            }
            case 4: {
                backStackEntry.g().c("", "myLoadsScrollCargoId");
                return Unit.INSTANCE;
            }
            // Any index other than 0 to 4 repeats case 2.
            default: {
                backStackEntry.g().c(Boolean.FALSE, "vehicleInfoUpdated");
                return Unit.INSTANCE;
            }
        }

    }
}
