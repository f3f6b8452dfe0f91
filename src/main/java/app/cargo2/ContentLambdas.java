/*
 * Five shared composable button contents, read from LocationActionButtons.INSTANCE when this class
 * is first loaded, so every reader gets the same lambda objects.
 */
package app.cargo2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ContentLambdas {
    public static final ComposableLambda chooseNavigatorButton;
    public static final ComposableLambda grantAccessButton;
    public static final ComposableLambda enableLocationButton;
    public static final ComposableLambda understoodButton;
    public static final ComposableLambda retryButton;

    static {
        // Each getter result is widened to Object and then cast, so a result that is not a
        // ComposableLambda makes class initialization fail.
        chooseNavigatorButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getChooseNavigatorButton();
        grantAccessButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getGrantAccessButton();
        enableLocationButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getEnableLocationButton();
        understoodButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getUnderstoodButton();
        retryButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getRetryButton();
    }
}
