package app.cargo2;

import l0.d_2;

public abstract class ScreenLambdaHolder {
    public static final d_2 confirmButton;

    static {
        // Created once at class initialization and shared by every reader.
        confirmButton = new d_2(172517519, LocationActionButtons.ConfirmButton, false);
    }
}
