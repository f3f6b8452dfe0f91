package app.cargo2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenLambdaHolder {
    public static final ComposableLambda confirmButton;

    static {
        // Created once at class initialization and shared by every reader.
        confirmButton = new ComposableLambda(172517519, LocationActionButtons.ConfirmButton, false);
    }
}
