/*
 * Gives eight content wrappers, each with its own integer key, around shared lambdas from
 * ButtonContent and VehicleInfoSingletons.
 */
package app.vehicle.ui;

public abstract class VehicleInfoPreviewLambdas {

    public static final l0.d_2 titleContent = new l0.d_2(-1148770614, ButtonContent.titleContent, false);
    public static final l0.d_2 subtitleContent = new l0.d_2(490738014, ButtonContent.subtitleContent, false);
    /**
     * Wraps VehicleInfoSingletons index 2, which draws nothing. buttonContent wraps index 3, and
     * errorContent wraps index 4.
     */
    public static final l0.d_2 iconContent = new l0.d_2(500923883, VehicleInfoSingletons.headerContent, false);
    public static final l0.d_2 buttonContent = new l0.d_2(-1307741304, VehicleInfoSingletons.labelContent, false);
    public static final l0.d_2 footerContent = new l0.d_2(-1078507051, ButtonContent.footerContent, false);
    public static final l0.d_2 errorContent = new l0.d_2(-487202924, VehicleInfoSingletons.iconContent, false);
    public static final l0.d_2 hintContent = new l0.d_2(-1226891481, ButtonContent.hintContent, false);
    public static final l0.d_2 loadingContent = new l0.d_2(777053290, ButtonContent.loadingContent, false);
}
