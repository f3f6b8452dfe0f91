/*
 * Creates two shared l0.d_2 values once at class initialisation, each from a fixed key, a
 * singleton slot object and false.
 */
package app.pelsanex.ui;

public abstract class ComposableLambdas {
    public static final l0.d_2 lambdaOne;
    public static final l0.d_2 lambdaTwo;

    static {
        TitleTextSlot _not1 = TitleTextSlot.INSTANCE;
        lambdaOne = new l0.d_2(1658763711,
                _not1, false);
        ButtonTextSlot _not2 = ButtonTextSlot.INSTANCE;
        lambdaTwo = new l0.d_2(-151503327,
                _not2, false);
    }
}
