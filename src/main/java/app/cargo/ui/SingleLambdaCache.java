package app.cargo.ui;

/**
 * Set once at class load and shared; wraps ComposableLambdas.cancelIconButton.
 */
public abstract class SingleLambdaCache {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        ComposableLambdas cancelIconButton = ComposableLambdas.cancelIconButton;

        lambda = new androidx.compose.runtime.internal.ComposableLambda(1548278512, cancelIconButton, false);
    }
}
