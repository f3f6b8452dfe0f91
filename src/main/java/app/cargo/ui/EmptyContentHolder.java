/*
 * Builds one shared ComposableLambda around ContentSlot.emptyContent, which draws nothing, when
 * the class is first initialised.
 */
package app.cargo.ui;

public abstract class EmptyContentHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        ContentSlot emptyContent = ContentSlot.emptyContent;

        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1484241931, false, emptyContent);
    }
}
