package app.cargo.ui;

/**
 * Set once at class load and shared; wraps ComposableLambdas.deleteAllTextButton.
 */
public abstract class CountLambdaHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        ComposableLambdas deleteAllTextButton = ComposableLambdas.deleteAllTextButton;

        lambda = new androidx.compose.runtime.internal.ComposableLambda(217891165, deleteAllTextButton, false);
    }
}
