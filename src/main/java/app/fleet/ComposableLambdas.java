package app.fleet;

import app.composable.ComposableLambda;

public abstract class ComposableLambdas {

    /**
     * Built once when the class is initialised and shared by every caller.
     */
    public static final ComposableLambda lambda;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.primaryButton;
        lambda = new ComposableLambda(-1319912043, buttonContentLambda, false);
    }
}
