/*
 * Builds four l0.d_2 objects once at class load. Each pairs an integer key with an IMAGE_PICKER
 * constant from KycStaticLambdas or KycStaticContentLambdas and the flag false.
 */
package app.imagepicker.compose;

// Cached composable lambdas, keyed by their composition group keys.
public abstract class KycLambdaCache3 {
    public static final l0.d_2 lambda$_1240758941;
    public static final l0.d_2 lambda$1407861519;
    public static final l0.d_2 lambda$_2019138467;
    public static final l0.d_2 lambda$_2045878501;

    static {
        KycStaticLambdas imagePickerFirst = KycStaticLambdas.IMAGE_PICKER_FIRST;
        lambda$_1240758941 = new l0.d_2(-1240758941, imagePickerFirst, false);
        // Only this entry takes its constant from KycStaticContentLambdas; its key 1407861519 is
        // positive, so the field name has no underscore.
        KycStaticContentLambdas imagePickerSecond = KycStaticContentLambdas.IMAGE_PICKER_SECOND;
        lambda$1407861519 = new l0.d_2(1407861519, imagePickerSecond, false);
        KycStaticLambdas imagePickerThird = KycStaticLambdas.IMAGE_PICKER_THIRD;
        lambda$_2019138467 = new l0.d_2(-2019138467, imagePickerThird, false);
        KycStaticLambdas imagePickerFourth = KycStaticLambdas.IMAGE_PICKER_FOURTH;
        lambda$_2045878501 = new l0.d_2(-2045878501, imagePickerFourth, false);
    }
}
