package app.cargo.ui;

import app.shared.AccountRequest;

/**
 * Navigation callback. In each kind, hasCargo chooses the branch.
 */
public final class NavigationAction implements V6.a_2 {
    // Selects which navigation invoke() performs.
    public final int kind;
    public final boolean hasCargo;
    public final androidx.navigation.F_2 navController;

    public NavigationAction(boolean hasCargo, androidx.navigation.F_2 navController, int kind) {
        this.kind = kind;
        this.hasCargo = hasCargo;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Without cargo, this navigates to the cargo info step instead of calling q().
                if (hasCargo) {
                    navController.q();
                } else {
                    androidx.navigation.F_2.p(navController, "create_cargo/cargo_info", null, 6);
                }
                return I6.G_2.a;
            }
            case 1: {
                if (hasCargo) {
                    // vehicleInfoUpdated is written before q() runs. A missing entry or handle
                    // skips the write, but q() still runs.
                    androidx.navigation.k_2 backStackEntry = navController.k();
                    if (backStackEntry != null) {
                        androidx.lifecycle.Z_2 savedStateHandle = backStackEntry.g();
                        if (savedStateHandle != null) {
                            savedStateHandle.c(Boolean.TRUE, "vehicleInfoUpdated");
                        }
                    }
                    navController.q();
                } else {
                    navController.o("home", new AccountRequest(18));
                }
                return I6.G_2.a;
            }
            // Any other kind does nothing when hasCargo is false.
            default: {
                if (hasCargo) {
                    navController.q();
                }
                return I6.G_2.a;
            }
        }
    }
}
