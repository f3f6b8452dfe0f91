package app.cargo2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenLambdaHolder4 {
    public static final ComposableLambda contactOwnerSecondaryButton;
    public static final ComposableLambda listItemContent;

    static {
        // Both instances are created once at class load and then shared.
        contactOwnerSecondaryButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(175447151, false, LocationActionButtons.INSTANCE.getContactOwnerSecondaryButton());
        listItemContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1136248539, false, LocationActionButtons.INSTANCE.getListItemContent());
    }
}
