package app.imagepicker.compose;

// Cached composable lambdas, keyed by their composition group keys.
public abstract class KycLambdaCache3 {
    /**
     * The key matches the field name with the underscore read as minus, e.g. -1240758941. Only the
     * second entry comes from KycStaticContentLambdas.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$_1240758941;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1407861519;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$_2019138467;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$_2045878501;

    static {
        KycStaticLambdas imagePickerFirst = KycStaticLambdas.IMAGE_PICKER_FIRST;
        lambda$_1240758941 = new androidx.compose.runtime.internal.ComposableLambda(-1240758941, imagePickerFirst, false);
        KycStaticContentLambdas imagePickerSecond = KycStaticContentLambdas.IMAGE_PICKER_SECOND;
        lambda$1407861519 = new androidx.compose.runtime.internal.ComposableLambda(1407861519, imagePickerSecond, false);
        KycStaticLambdas imagePickerThird = KycStaticLambdas.IMAGE_PICKER_THIRD;
        lambda$_2019138467 = new androidx.compose.runtime.internal.ComposableLambda(-2019138467, imagePickerThird, false);
        KycStaticLambdas imagePickerFourth = KycStaticLambdas.IMAGE_PICKER_FOURTH;
        lambda$_2045878501 = new androidx.compose.runtime.internal.ComposableLambda(-2045878501, imagePickerFourth, false);
    }
}
