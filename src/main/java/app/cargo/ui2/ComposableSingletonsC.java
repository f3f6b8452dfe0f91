package app.cargo.ui2;

import app.compose.ComposableLambda;

public abstract class ComposableSingletonsC {

    public static final ComposableLambda noOpLambda;

    public static final ComposableLambda laterButtonLambda;

    static {
        final ComposableNoOp noOp = ComposableNoOp.INSTANCE;
        // Wraps the no-op content so callers can pass an empty slot without allocating a new one.
        noOpLambda = new ComposableLambda(348144982, noOp, false);
        final ButtonLambda laterButton = ButtonLambda.laterButton;
        laterButtonLambda = new ComposableLambda(915820004, laterButton, false);

    }

}
