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
        chooseNavigatorButton = new ComposableLambda(1405913287, LocationActionButtons.ChooseNavigatorButton, false);
        grantAccessButton = new ComposableLambda(-2013509289, LocationActionButtons.GrantAccessButton, false);
        enableLocationButton = new ComposableLambda(193961376, LocationActionButtons.EnableLocationButton, false);
        understoodButton = new ComposableLambda(-438024711, LocationActionButtons.UnderstoodButton, false);
        retryButton = new ComposableLambda(-1878289978, LocationActionButtons.RetryButton, false);
    }
}
