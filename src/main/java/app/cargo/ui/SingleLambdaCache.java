package app.cargo.ui;

/**
 * Set once at class load and shared; wraps ComposableLambdas.cancelIconButton.
 */
public abstract class SingleLambdaCache {

    public static final l0.d_2 lambda;

    static {
        ComposableLambdas cancelIconButton = ComposableLambdas.cancelIconButton;

        lambda = new l0.d_2(1548278512, cancelIconButton, false);
    }
}
