package app.cargo2;

public abstract class ListDefaults {
    /**
     * Built once when the class loads and shared by every use.
     */
    public static final l0.d_2 DEFAULT_LIST_STYLE = new l0.d_2(-545060101, LocationActionButtons.RetryFallbackButton, false);
}
