package app.cargo.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletonsB {

    /**
     * Built once at class load. Keep its key distinct from the other singletons.
     */
    public static final ComposableLambda removeTextButtonLambda;

    static {
        final ButtonLambda removeTextButton = ButtonLambda.removeTextButton;
        removeTextButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(979281496, false, removeTextButton);
    }

}
