package app.cargo2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * All fields are built once at class load and shared by every reader.
 */
public abstract class ScreenLambdaHolder3 {
    public static final ComposableLambda defaultContent;
    public static final ComposableLambda confirmAndContinueButton;
    public static final ComposableLambda cancelButton;
    public static final ComposableLambda openSettingsButton;
    public static final ComposableLambda closeButton;
    public static final ComposableLambda selectTruckButton;

    static {
        // Wraps DEFAULT_RENDERER, which draws nothing beyond letting the composer skip the group.
        defaultContent = new ComposableLambda(621890051, RenderLambda.DEFAULT_RENDERER, false);
        new ComposableLambda(-1429583863, RenderLambda.PREVIEW_RENDERER, false);
        confirmAndContinueButton = new ComposableLambda(1805903233, LocationActionButtons.ConfirmAndContinueButton, false);
        cancelButton = new ComposableLambda(-798652993, LocationActionButtons.CancelButton, false);
        openSettingsButton = new ComposableLambda(877213715, LocationActionButtons.OpenSettingsButton, false);
        closeButton = new ComposableLambda(-1727342511, LocationActionButtons.CloseButton, false);
        selectTruckButton = new ComposableLambda(2127455176, LocationActionButtons.SelectTruckButton, false);
    }
}
