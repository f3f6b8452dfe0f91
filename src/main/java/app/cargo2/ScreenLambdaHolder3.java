/*
 * Shared composable contents built once when the class loads. defaultContent wraps
 * RenderLambda.DEFAULT_RENDERER, and five button lambdas come from LocationActionButtons.
 */
package app.cargo2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenLambdaHolder3 {
    public static final ComposableLambda defaultContent;
    public static final ComposableLambda confirmAndContinueButton;
    public static final ComposableLambda cancelButton;
    public static final ComposableLambda openSettingsButton;
    public static final ComposableLambda closeButton;
    public static final ComposableLambda selectTruckButton;

    static {
        // composableLambdaInstance wraps the plain Function2 so it can be used where a
        // ComposableLambda is expected, with false passed as its tracked argument.
        defaultContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(621890051, false, RenderLambda.DEFAULT_RENDERER);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1429583863, false, RenderLambda.PREVIEW_RENDERER);
        confirmAndContinueButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getConfirmAndContinueButton();
        cancelButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getCancelButton();
        openSettingsButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getOpenSettingsButton();
        closeButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getCloseButton();
        selectTruckButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getSelectTruckButton();
    }
}
