/*
 * Two shared composable lambdas, a secondary contact-owner button and list item content, read once
 * from LocationActionButtons when this class initializes.
 */
package app.cargo2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenLambdaHolder4 {
    public static final ComposableLambda contactOwnerSecondaryButton;
    public static final ComposableLambda listItemContent;

    static {
        contactOwnerSecondaryButton = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getContactOwnerSecondaryButton();
        listItemContent = (ComposableLambda) (Object) LocationActionButtons.INSTANCE.getListItemContent();
    }
}
