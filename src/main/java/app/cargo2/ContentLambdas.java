package app.cargo2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each button field is built once when the class first loads, and all readers share the same
 * instances.
 */
public abstract class ContentLambdas {
    public static final ComposableLambda chooseNavigatorButton;
    public static final ComposableLambda grantAccessButton;
    public static final ComposableLambda enableLocationButton;
    public static final ComposableLambda understoodButton;
    public static final ComposableLambda retryButton;

    static {
        chooseNavigatorButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1405913287, false, LocationActionButtons.INSTANCE.getChooseNavigatorButton());
        grantAccessButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2013509289, false, LocationActionButtons.INSTANCE.getGrantAccessButton());
        enableLocationButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(193961376, false, LocationActionButtons.INSTANCE.getEnableLocationButton());
        understoodButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-438024711, false, LocationActionButtons.INSTANCE.getUnderstoodButton());
        retryButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1878289978, false, LocationActionButtons.INSTANCE.getRetryButton());
    }
}
