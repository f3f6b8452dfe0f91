package app.vehicle.ui;

/**
 * Disposable effect result whose dispose does nothing.
 */
public final class NoOpDisposable implements app.dispatch.H_2 {
    /**
     * Nothing was acquired, so disposal has nothing to release.
     */
    @Override
    public final void a() {
    }
}
