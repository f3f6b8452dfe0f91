package app.vehicle.ui;

/**
 * Disposable effect result whose dispose does nothing.
 */
public final class NoOpDisposable implements androidx.compose.runtime.DisposableEffectResult {
    /**
     * Nothing was acquired, so disposal has nothing to release.
     */
    @Override
    public final void dispose() {
    }
}
