package app.cargo2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenLambdaHolder {
    public static final ComposableLambda confirmButton;

    static {
        // Created once at class initialization and shared by every reader.
        confirmButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(172517519, false, LocationActionButtons.INSTANCE.getConfirmButton());
    }
}
