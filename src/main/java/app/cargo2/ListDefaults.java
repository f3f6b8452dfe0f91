package app.cargo2;

public abstract class ListDefaults {
    /**
     * Built once when the class loads and shared by every use.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_LIST_STYLE = new androidx.compose.runtime.internal.ComposableLambda(-545060101, LocationActionButtons.RetryFallbackButton, false);
}
