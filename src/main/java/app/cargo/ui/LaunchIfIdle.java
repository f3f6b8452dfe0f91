/*
 * Wraps a Material 3 SheetState, a CoroutineScope and a fallback callback behind a single
 * no-argument invoke. Both flags are captured at construction, so an instance keeps the values it
 * was built with until it is replaced.
 */
package app.cargo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the coroutine when allowed and not busy, otherwise runs the fallback.
 */
public final class LaunchIfIdle implements Function0 {

    public final boolean canLaunch;
    public final boolean isBusy;
    public final CoroutineScope scope;
    public final Function0 fallback;
    public final androidx.compose.material3.SheetState state;

    public LaunchIfIdle(boolean canLaunch, boolean isBusy, CoroutineScope scope, Function0 fallback, androidx.compose.material3.SheetState state) {
        this.canLaunch = canLaunch;
        this.isBusy = isBusy;
        this.scope = scope;
        this.fallback = fallback;
        this.state = state;
    }

    public final Unit launchOrFallback() {
        // Both conditions must hold. A false canLaunch or a true isBusy each sends control to the
        // fallback.
        if (canLaunch && !isBusy) {
            androidx.compose.material3.SheetState state = this.state;
            LaunchBlock launchBlock = new LaunchBlock(state, null);
            // On this path the fallback is not called. LaunchBlock receives the SheetState and a
            // null continuation.
            h7.x_2.x(this.scope, null, null, launchBlock, 3);
        } else {
            this.fallback.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {

        return launchOrFallback();
    }
}
