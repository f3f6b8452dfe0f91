package app.imagepicker.compose;

// Cached composable lambdas, keyed by their composition group keys.
public abstract class KycLambdaCache1 {
    /**
     * Each key equals the number in the field name, with a leading underscore meaning minus. For
     * example, lambda$_460656669 holds -460656669. Keep both in step when renaming.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$_460656669;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$764333065;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1410397661;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$477928859;

    static {
        KycStaticLambdas flowScreenFirst = KycStaticLambdas.FLOW_SCREEN_FIRST;
        lambda$_460656669 = new androidx.compose.runtime.internal.ComposableLambda(-460656669, flowScreenFirst, false);
        KycStaticContentLambdas flowScreenSecond = KycStaticContentLambdas.FLOW_SCREEN_SECOND;
        lambda$764333065 = new androidx.compose.runtime.internal.ComposableLambda(764333065, flowScreenSecond, false);
        KycStaticLambdas flowScreenThird = KycStaticLambdas.FLOW_SCREEN_THIRD;
        lambda$1410397661 = new androidx.compose.runtime.internal.ComposableLambda(1410397661, flowScreenThird, false);
        KycStaticLambdas flowScreenFourth = KycStaticLambdas.FLOW_SCREEN_FOURTH;
        lambda$477928859 = new androidx.compose.runtime.internal.ComposableLambda(477928859, flowScreenFourth, false);
    }
}
