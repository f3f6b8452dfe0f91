/*
 * Holds four ComposableLambda instances that are built once, when the class is first initialised,
 * so every caller reuses the same lambda objects. Each one wraps a shared content object from
 * ComposableLambdas or ContentSlot. Each is given a fixed integer key, and tracked is passed as
 * false.
 */
package app.cargo.ui;

public abstract class CachedComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda itemSpacerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda addIconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda continueButtonLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda cancelTextButtonLambda;

    static {
        // The static initialiser reads static fields of ComposableLambdas and ContentSlot, so
        // those classes are initialised before this one finishes. The four keys passed below all
        // differ from one another.
        ComposableLambdas itemSpacer80 = ComposableLambdas.itemSpacer80;

        itemSpacerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1672605107, false, itemSpacer80);
        ContentSlot addIconContent = ContentSlot.addIconContent;
        addIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1885392037, false, addIconContent);
        ComposableLambdas continueButton = ComposableLambdas.continueButton;
        continueButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1353410600, false, continueButton);
        ComposableLambdas cancelTextButton = ComposableLambdas.cancelTextButton;
        cancelTextButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1734983749, false, cancelTextButton);
    }
}
