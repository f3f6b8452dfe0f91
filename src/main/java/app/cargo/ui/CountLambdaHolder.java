package app.cargo.ui;

/**
 * Set once at class load and shared; wraps ComposableLambdas.deleteAllTextButton.
 */
public abstract class CountLambdaHolder {

    public static final l0.d_2 lambda;

    static {
        ComposableLambdas deleteAllTextButton = ComposableLambdas.deleteAllTextButton;

        lambda = new l0.d_2(217891165, deleteAllTextButton, false);
    }
}
