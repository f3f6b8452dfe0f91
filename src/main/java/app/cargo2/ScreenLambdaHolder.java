package app.cargo2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenLambdaHolder {
    public static final ComposableLambda confirmButton;

    static {
        // LocationActionButtons' confirm content is already a composable lambda; read once and shared by every reader.
        confirmButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getConfirmButton();
    }
}
