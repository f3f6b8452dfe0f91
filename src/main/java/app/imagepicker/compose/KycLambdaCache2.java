package app.imagepicker.compose;

// Cached composable lambda, keyed by its composition group key.
public abstract class KycLambdaCache2 {
    /**
     * The key equals the field's number, with the underscore read as minus: -88693671.
     */
    public static final l0.d_2 lambda$_88693671;

    static {
        KycStaticContentLambdas flowScreenExtra = KycStaticContentLambdas.FLOW_SCREEN_EXTRA;
        lambda$_88693671 = new l0.d_2(-88693671, flowScreenExtra, false);
    }
}
