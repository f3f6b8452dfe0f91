package app.cargo2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenLambdaHolder4 {
    public static final ComposableLambda contactOwnerSecondaryButton;
    public static final ComposableLambda listItemContent;

    static {
        // Both instances are created once at class load and then shared.
        contactOwnerSecondaryButton = new ComposableLambda(175447151, LocationActionButtons.ContactOwnerSecondaryButton, false);
        listItemContent = new ComposableLambda(1136248539, LocationActionButtons.ListItemContent, false);
    }
}
