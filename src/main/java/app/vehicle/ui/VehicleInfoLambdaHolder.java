/*
 * Holds a shared content wrapper keyed by a fixed integer around
 * VehicleInfoSingletons.placeholderContent.
 */
package app.vehicle.ui;

public abstract class VehicleInfoLambdaHolder {

    public static final l0.d_2 defaultContent = new l0.d_2(-1360790519, VehicleInfoSingletons.placeholderContent, false);

    static {
        new l0.d_2(-1686960228, VehicleInfoSingletons.emptyContent, false);
        new l0.d_2(-495972459, ButtonContent.screenContent, false);
    }
}
