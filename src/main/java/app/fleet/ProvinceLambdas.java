/*
 * Builds three shared composable lambdas once at class initialization, each from a different
 * ButtonContentLambda under a fixed key with tracking off. headerLambda comes from
 * textButtonWithIcon, bodyLambda from spacerSmall, and footerLambda from secondaryButton. Changing
 * a key gives that lambda a new identity in any composition that uses it.
 */
package app.fleet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProvinceLambdas {

    public static final ComposableLambda footerLambda;
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda headerLambda;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.textButtonWithIcon;
        headerLambda = ComposableLambdaKt.composableLambdaInstance(1475185517, false, buttonContentLambda);
        ButtonContentLambda buttonContentLambda2 = ButtonContentLambda.spacerSmall;
        bodyLambda = ComposableLambdaKt.composableLambdaInstance(-1659831111, false, buttonContentLambda2);
        ButtonContentLambda buttonContentLambda3 = ButtonContentLambda.secondaryButton;
        footerLambda = ComposableLambdaKt.composableLambdaInstance(1200981624, false, buttonContentLambda3);
    }
}
