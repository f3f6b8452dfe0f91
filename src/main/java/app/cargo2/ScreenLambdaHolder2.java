/*
 * Holds one shared contact-owner button lambda, read from LocationActionButtons when the class is
 * first loaded.
 */
package app.cargo2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenLambdaHolder2 {
    public static final ComposableLambda contactOwnerButton;

    static {
        contactOwnerButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getContactOwnerButton();
    }
}
