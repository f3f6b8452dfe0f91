/*
 * Builds one shared ComposableLambda around ComposableLambdas.cancelIconButton when the class is
 * first initialised, under a fixed integer key.
 */
package app.cargo.ui;

public abstract class SingleLambdaCache {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        ComposableLambdas cancelIconButton = ComposableLambdas.cancelIconButton;

        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1548278512, false, cancelIconButton);
    }
}
