/*
 * Creates five shared ComposableLambda objects once, at class initialization, each wrapping a
 * different ButtonContentLambda instance under its own fixed key. The content each field wraps is
 * as follows: itemLambda wraps searchButton, titleLambda wraps outlinedContinueButton,
 * subtitleLambda wraps cancelButton, actionLambda wraps settingsButton, and iconLambda wraps
 * closeButton.
 */
package app.fleet;

import app.composable.ComposableLambda;

public abstract class DialogLambdas {

    public static final ComposableLambda titleLambda;
    public static final ComposableLambda subtitleLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda itemLambda;
    public static final ComposableLambda actionLambda;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.searchButton;
        // The keys are fixed literals; changing one gives that lambda a new identity wherever it
        // is composed.
        itemLambda = new ComposableLambda(-1843492204, buttonContentLambda, false);
        ButtonContentLambda buttonContentLambda2 = ButtonContentLambda.outlinedContinueButton;
        titleLambda = new ComposableLambda(503398224, buttonContentLambda2, false);
        ButtonContentLambda buttonContentLambda3 = ButtonContentLambda.cancelButton;
        subtitleLambda = new ComposableLambda(-889082798, buttonContentLambda3, false);
        ButtonContentLambda buttonContentLambda4 = ButtonContentLambda.settingsButton;
        actionLambda = new ComposableLambda(914685310, buttonContentLambda4, false);
        ButtonContentLambda buttonContentLambda5 = ButtonContentLambda.closeButton;
        iconLambda = new ComposableLambda(-477795712, buttonContentLambda5, false);
    }
}
