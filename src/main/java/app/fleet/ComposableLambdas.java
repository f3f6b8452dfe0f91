/*
 * Holds one composable lambda, built once during class initialization from
 * ButtonContentLambda.primaryButton under the fixed key -1319912043 with tracking turned off.
 */
package app.fleet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {

    public static final ComposableLambda lambda;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.primaryButton;
        lambda = ComposableLambdaKt.composableLambdaInstance(-1319912043, false, buttonContentLambda);
    }
}
