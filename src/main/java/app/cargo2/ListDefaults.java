/*
 * Supplies a shared composable lambda built once from LocationActionButtons' retry fallback button
 * and stored as DEFAULT_LIST_STYLE.
 */
package app.cargo2;

public abstract class ListDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_LIST_STYLE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-545060101, false, LocationActionButtons.INSTANCE.getRetryFallbackButton());
}
