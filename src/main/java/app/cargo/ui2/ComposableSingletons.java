package app.cargo.ui2;

import app.compose.ComposableLambda;

/**
 * Lambdas are built once at class load and shared. Each key must stay distinct and unchanged.
 */
public abstract class ComposableSingletons {

    public static final ComposableLambda cargoButtonLambda;

    public static final ComposableLambda removeButtonLambda;

    static {

        final ButtonLambda cargoButton = ButtonLambda.cargoButton;
        cargoButtonLambda = new ComposableLambda(219466934, cargoButton, false);
        final ButtonLambda removeButton = ButtonLambda.removeButton;
        removeButtonLambda = new ComposableLambda(-1886138337, removeButton, false);
    }

}
