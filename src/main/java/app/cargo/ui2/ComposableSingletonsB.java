package app.cargo.ui2;

import app.compose.ComposableLambda;

public abstract class ComposableSingletonsB {

    /**
     * Built once at class load. Keep its key distinct from the other singletons.
     */
    public static final ComposableLambda removeTextButtonLambda;

    static {
        final ButtonLambda removeTextButton = ButtonLambda.removeTextButton;
        removeTextButtonLambda = new ComposableLambda(979281496, removeTextButton, false);
    }

}
