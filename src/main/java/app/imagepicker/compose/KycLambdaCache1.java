/*
 * Builds four l0.d_2 objects once, in the static initializer. Each one takes an integer key, a
 * constant of KycStaticLambdas or KycStaticContentLambdas, and false. The class is abstract and
 * has only static members.
 */
package app.imagepicker.compose;

// Cached composable lambdas, keyed by their composition group keys.
public abstract class KycLambdaCache1 {
    public static final l0.d_2 lambda$_460656669;
    public static final l0.d_2 lambda$764333065;
    public static final l0.d_2 lambda$1410397661;
    public static final l0.d_2 lambda$477928859;

    static {
        KycStaticLambdas flowScreenFirst = KycStaticLambdas.FLOW_SCREEN_FIRST;
        // A leading underscore in a field name stands for a minus sign: lambda$_460656669 holds
        // key -460656669.
        lambda$_460656669 = new l0.d_2(-460656669, flowScreenFirst, false);
        KycStaticContentLambdas flowScreenSecond = KycStaticContentLambdas.FLOW_SCREEN_SECOND;
        lambda$764333065 = new l0.d_2(764333065, flowScreenSecond, false);
        KycStaticLambdas flowScreenThird = KycStaticLambdas.FLOW_SCREEN_THIRD;
        lambda$1410397661 = new l0.d_2(1410397661, flowScreenThird, false);
        KycStaticLambdas flowScreenFourth = KycStaticLambdas.FLOW_SCREEN_FOURTH;
        lambda$477928859 = new l0.d_2(477928859, flowScreenFourth, false);
    }
}
