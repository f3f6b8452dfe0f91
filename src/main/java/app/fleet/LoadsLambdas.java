package app.fleet;

import app.composable.ComposableLambda;

/**
 * Shared instances created once. emptyLambda wraps textButtonWithIconAlt and errorLambda wraps
 * spacerLarge, whatever the field names suggest.
 */
public abstract class LoadsLambdas {

    public static final ComposableLambda errorLambda;
    public static final ComposableLambda emptyLambda;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.textButtonWithIconAlt;
        emptyLambda = new ComposableLambda(-1781027393, buttonContentLambda, false);
        ButtonContentLambda buttonContentLambda2 = ButtonContentLambda.spacerLarge;
        errorLambda = new ComposableLambda(637261714, buttonContentLambda2, false);
    }
}
