package app.cargo2;

import l0.d_2;

/**
 * Each button field is built once when the class first loads, and all readers share the same
 * instances.
 */
public abstract class ContentLambdas {
    public static final d_2 chooseNavigatorButton;
    public static final d_2 grantAccessButton;
    public static final d_2 enableLocationButton;
    public static final d_2 understoodButton;
    public static final d_2 retryButton;

    static {
        chooseNavigatorButton = new d_2(1405913287, LocationActionButtons.ChooseNavigatorButton, false);
        grantAccessButton = new d_2(-2013509289, LocationActionButtons.GrantAccessButton, false);
        enableLocationButton = new d_2(193961376, LocationActionButtons.EnableLocationButton, false);
        understoodButton = new d_2(-438024711, LocationActionButtons.UnderstoodButton, false);
        retryButton = new d_2(-1878289978, LocationActionButtons.RetryButton, false);
    }
}
