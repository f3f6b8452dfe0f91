package app.fleet;

import app.composable.ComposableLambda;

/**
 * Shared instances created once when the class loads. Field names do not match the wrapped
 * content: headerLambda wraps textButtonWithIcon and footerLambda wraps secondaryButton.
 */
public abstract class ProvinceLambdas {

    public static final ComposableLambda footerLambda;
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda headerLambda;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.textButtonWithIcon;
        headerLambda = new ComposableLambda(1475185517, buttonContentLambda, false);
        ButtonContentLambda buttonContentLambda2 = ButtonContentLambda.spacerSmall;
        bodyLambda = new ComposableLambda(-1659831111, buttonContentLambda2, false);
        ButtonContentLambda buttonContentLambda3 = ButtonContentLambda.secondaryButton;
        footerLambda = new ComposableLambda(1200981624, buttonContentLambda3, false);
    }
}
