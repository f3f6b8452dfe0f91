/*
 * Resets one saved-state key on a captured back stack entry to a neutral value chosen by the
 * index: 0L for the two token keys, false for vehicleInfoUpdated, and the empty string for the
 * quick-action and scroll-target keys. Nothing is read first; the value is overwritten whatever it
 * held.
 */
package app.fleet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetSavedStateAction implements Function0 {

    public final int index;

    public final androidx.navigation.NavBackStackEntry backStackEntry;

    public SetSavedStateAction(androidx.navigation.NavBackStackEntry entry, int i) {
        this.index = i;
        this.backStackEntry = entry;
    }

    @Override
    public final Object invoke() {

        int index = this.index;
        androidx.navigation.NavBackStackEntry backStackEntry = this.backStackEntry;
        switch (index) {
            case 0: {
                backStackEntry.getSavedStateHandle().set("agreementSuccessToken", 0L);
                return Unit.INSTANCE;
            }

            case 1: {
                // Undoes the timestamp that ListNavigationAction index 23 writes under the same
                // key.
                backStackEntry.getSavedStateHandle().set("navigateToMyLoadsToken", 0L);
                return Unit.INSTANCE;
            }

            case 2: {
                backStackEntry.getSavedStateHandle().set("vehicleInfoUpdated", Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 3: {
                backStackEntry.getSavedStateHandle().set("pendingQuickAction", "");
                return Unit.INSTANCE;
            }
            case 4: {
                backStackEntry.getSavedStateHandle().set("myLoadsScrollCargoId", "");
                return Unit.INSTANCE;
            }
            // Index 2 and every unmatched index, negatives included, set vehicleInfoUpdated to
            // false.
            default: {
                backStackEntry.getSavedStateHandle().set("vehicleInfoUpdated", Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }

    }
}
