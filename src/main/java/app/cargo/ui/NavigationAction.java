/*
 * Performs one of three navigations on a NavController, chosen by kind, where hasCargo decides
 * between going back and opening another destination.
 */
package app.cargo.ui;

import app.state.AccountRequest;

public final class NavigationAction implements app.functions.ClickAction {
    // Selects which navigation invoke() performs.
    public final int kind;
    public final boolean hasCargo;
    public final androidx.navigation.NavController navController;

    public NavigationAction(boolean hasCargo, androidx.navigation.NavController navController, int kind) {
        this.kind = kind;
        this.hasCargo = hasCargo;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Kind 0: with hasCargo the current entry is popped; otherwise the route
                // create_cargo/cargo_info is passed to F_2.p.
                if (hasCargo) {
                    navController.popBackStack();
                } else {
                    androidx.navigation.F_2.p(navController, "create_cargo/cargo_info", null, 6);
                }
                return I6.G_2.a;
            }
            case 1: {
                if (hasCargo) {
                    // The flag is written before popping because afterwards the previous entry
                    // becomes current and getPreviousBackStackEntry would return a different one.
                    // If there is no previous entry or no handle, the write is skipped but the pop
                    // still happens.
                    androidx.navigation.NavBackStackEntry backStackEntry = navController.getPreviousBackStackEntry();
                    if (backStackEntry != null) {
                        androidx.lifecycle.SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            savedStateHandle.set("vehicleInfoUpdated", Boolean.TRUE);
                        }
                    }
                    navController.popBackStack();
                } else {
                    // Without hasCargo, navigates to home with an AccountRequest constructed from
                    // 18.
                    navController.navigate("home", new AccountRequest(18));
                }
                return I6.G_2.a;
            }
            // Any other kind pops only when hasCargo is true and otherwise does nothing.
            default: {
                if (hasCargo) {
                    navController.popBackStack();
                }
                return I6.G_2.a;
            }
        }
    }
}
