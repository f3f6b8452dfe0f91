/*
 * Builds two shared composable lambdas once at class initialization, with tracking off and each
 * under its own fixed key. emptyLambda wraps ButtonContentLambda.textButtonWithIconAlt and
 * errorLambda wraps spacerLarge.
 */
package app.fleet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LoadsLambdas {

    public static final ComposableLambda errorLambda;
    public static final ComposableLambda emptyLambda;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.textButtonWithIconAlt;
        emptyLambda = ComposableLambdaKt.composableLambdaInstance(-1781027393, false, buttonContentLambda);
        ButtonContentLambda buttonContentLambda2 = ButtonContentLambda.spacerLarge;
        errorLambda = ComposableLambdaKt.composableLambdaInstance(637261714, false, buttonContentLambda2);
    }
}
