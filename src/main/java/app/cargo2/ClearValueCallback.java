/*
 * Callback whose a() resets the shared SnackbarStore state to null.
 */
package app.cargo2;

import app.snackbar.SnackbarStore;

public final class ClearValueCallback implements app.dispatch.H_2 {
    @Override
    public final void a() {
        SnackbarStore.state.setValue(null);
    }
}
