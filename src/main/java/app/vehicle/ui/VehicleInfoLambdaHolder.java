package app.vehicle.ui;

public abstract class VehicleInfoLambdaHolder {

    /**
     * Wraps placeholderContent (index 0), which draws nothing beyond the skip check.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda defaultContent = new androidx.compose.runtime.internal.ComposableLambda(-1360790519, VehicleInfoSingletons.placeholderContent, false);

    static {
        new androidx.compose.runtime.internal.ComposableLambda(-1686960228, VehicleInfoSingletons.emptyContent, false);
        new androidx.compose.runtime.internal.ComposableLambda(-495972459, ButtonContent.screenContent, false);
    }
}
