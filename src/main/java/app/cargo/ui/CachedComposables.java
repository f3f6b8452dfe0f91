package app.cargo.ui;

/**
 * Each field is set once when the class loads and then shared. Each one wraps a fixed content
 * object with its own fixed int argument.
 */
public abstract class CachedComposables {

    public static final l0.d_2 itemSpacerLambda;
    public static final l0.d_2 addIconLambda;
    public static final l0.d_2 continueButtonLambda;
    public static final l0.d_2 cancelTextButtonLambda;

    static {
        ComposableLambdas itemSpacer80 = ComposableLambdas.itemSpacer80;

        itemSpacerLambda = new l0.d_2(-1672605107, itemSpacer80, false);
        ContentSlot addIconContent = ContentSlot.addIconContent;
        addIconLambda = new l0.d_2(1885392037, addIconContent, false);
        ComposableLambdas continueButton = ComposableLambdas.continueButton;
        continueButtonLambda = new l0.d_2(1353410600, continueButton, false);
        ComposableLambdas cancelTextButton = ComposableLambdas.cancelTextButton;
        cancelTextButtonLambda = new l0.d_2(-1734983749, cancelTextButton, false);
    }
}
