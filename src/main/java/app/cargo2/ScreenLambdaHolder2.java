package app.cargo2;

import l0.d_2;

public abstract class ScreenLambdaHolder2 {
    public static final d_2 contactOwnerButton;

    static {
        // Built once at class load, so every caller gets this same instance.
        contactOwnerButton = new d_2(-255563648, LocationActionButtons.ContactOwnerButton, false);
    }
}
