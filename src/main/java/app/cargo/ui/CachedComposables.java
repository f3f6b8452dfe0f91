package app.cargo.ui;

/**
 * Each field is set once when the class loads and then shared. Each one wraps a fixed content
 * object with its own fixed int argument.
 */
public abstract class CachedComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda itemSpacerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda addIconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda continueButtonLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda cancelTextButtonLambda;

    static {
        ComposableLambdas itemSpacer80 = ComposableLambdas.itemSpacer80;

        itemSpacerLambda = new androidx.compose.runtime.internal.ComposableLambda(-1672605107, itemSpacer80, false);
        ContentSlot addIconContent = ContentSlot.addIconContent;
        addIconLambda = new androidx.compose.runtime.internal.ComposableLambda(1885392037, addIconContent, false);
        ComposableLambdas continueButton = ComposableLambdas.continueButton;
        continueButtonLambda = new androidx.compose.runtime.internal.ComposableLambda(1353410600, continueButton, false);
        ComposableLambdas cancelTextButton = ComposableLambdas.cancelTextButton;
        cancelTextButtonLambda = new androidx.compose.runtime.internal.ComposableLambda(-1734983749, cancelTextButton, false);
    }
}
