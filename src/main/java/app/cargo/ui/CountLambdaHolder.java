/*
 * Builds one shared ComposableLambda around ComposableLambdas.deleteAllTextButton when the class
 * is first initialised, under a fixed integer key.
 */
package app.cargo.ui;

public abstract class CountLambdaHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        ComposableLambdas deleteAllTextButton = ComposableLambdas.deleteAllTextButton;

        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(217891165, false, deleteAllTextButton);
    }
}
