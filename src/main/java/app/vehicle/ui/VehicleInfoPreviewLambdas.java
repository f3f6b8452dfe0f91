package app.vehicle.ui;

/**
 * Field names do not follow the wrapped singletons. iconContent holds index 2 (empty),
 * buttonContent index 3 (the rounded bar), and errorContent index 4 (default branch).
 */
public abstract class VehicleInfoPreviewLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda titleContent = new androidx.compose.runtime.internal.ComposableLambda(-1148770614, ButtonContent.titleContent, false);
    public static final androidx.compose.runtime.internal.ComposableLambda subtitleContent = new androidx.compose.runtime.internal.ComposableLambda(490738014, ButtonContent.subtitleContent, false);
    public static final androidx.compose.runtime.internal.ComposableLambda iconContent = new androidx.compose.runtime.internal.ComposableLambda(500923883, VehicleInfoSingletons.headerContent, false);
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent = new androidx.compose.runtime.internal.ComposableLambda(-1307741304, VehicleInfoSingletons.labelContent, false);
    public static final androidx.compose.runtime.internal.ComposableLambda footerContent = new androidx.compose.runtime.internal.ComposableLambda(-1078507051, ButtonContent.footerContent, false);
    public static final androidx.compose.runtime.internal.ComposableLambda errorContent = new androidx.compose.runtime.internal.ComposableLambda(-487202924, VehicleInfoSingletons.iconContent, false);
    public static final androidx.compose.runtime.internal.ComposableLambda hintContent = new androidx.compose.runtime.internal.ComposableLambda(-1226891481, ButtonContent.hintContent, false);
    public static final androidx.compose.runtime.internal.ComposableLambda loadingContent = new androidx.compose.runtime.internal.ComposableLambda(777053290, ButtonContent.loadingContent, false);
}
