package app.cargo2;

import l0.d_2;

/**
 * All fields are built once at class load and shared by every reader.
 */
public abstract class ScreenLambdaHolder3 {
    public static final d_2 defaultContent;
    public static final d_2 confirmAndContinueButton;
    public static final d_2 cancelButton;
    public static final d_2 openSettingsButton;
    public static final d_2 closeButton;
    public static final d_2 selectTruckButton;

    static {
        // Wraps DEFAULT_RENDERER, which draws nothing beyond letting the composer skip the group.
        defaultContent = new d_2(621890051, RenderLambda.DEFAULT_RENDERER, false);
        new d_2(-1429583863, RenderLambda.PREVIEW_RENDERER, false);
        confirmAndContinueButton = new d_2(1805903233, LocationActionButtons.ConfirmAndContinueButton, false);
        cancelButton = new d_2(-798652993, LocationActionButtons.CancelButton, false);
        openSettingsButton = new d_2(877213715, LocationActionButtons.OpenSettingsButton, false);
        closeButton = new d_2(-1727342511, LocationActionButtons.CloseButton, false);
        selectTruckButton = new d_2(2127455176, LocationActionButtons.SelectTruckButton, false);
    }
}
