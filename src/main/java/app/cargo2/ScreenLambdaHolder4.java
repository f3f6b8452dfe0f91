package app.cargo2;

import l0.d_2;

public abstract class ScreenLambdaHolder4 {
    public static final d_2 contactOwnerSecondaryButton;
    public static final d_2 listItemContent;

    static {
        // Both instances are created once at class load and then shared.
        contactOwnerSecondaryButton = new d_2(175447151, LocationActionButtons.ContactOwnerSecondaryButton, false);
        listItemContent = new d_2(1136248539, LocationActionButtons.ListItemContent, false);
    }
}
