package app.pelsanex.ui;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaOne;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaTwo;

    static {
        // Built once at class load; every caller shares these same two instances.
        TitleTextSlot _not1 = TitleTextSlot.INSTANCE;
        lambdaOne = new androidx.compose.runtime.internal.ComposableLambda(1658763711,
                _not1, false);
        ButtonTextSlot _not2 = ButtonTextSlot.INSTANCE;
        lambdaTwo = new androidx.compose.runtime.internal.ComposableLambda(-151503327,
                _not2, false);
    }
}
