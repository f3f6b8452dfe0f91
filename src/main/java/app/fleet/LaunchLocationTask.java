/*
 * Click handler that starts a coroutine on the captured scope, built from the captured navigator,
 * context and two mutable states. Variant 0 builds an OpenAppSettings block, and any other variant
 * builds an OpenAppSettingsAction block from app.cargo2. Both blocks receive the same arguments in
 * the same order. invoke hands the block to CoroutineBuilders.launch and returns Unit without
 * taking any result from it.
 */
package app.fleet;

import app.ui4.NavigationHost;
import app.cargo2.OpenAppSettingsAction;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchLocationTask implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Context context;
    public final MutableState stateA;
    public final MutableState stateB;
    public final CoroutineScope scope;
    public final NavigationHost navigator;

    public LaunchLocationTask(CoroutineScope scope, NavigationHost navigator, Context context, MutableState stateA, MutableState stateB, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.navigator = navigator;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override 
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState stateB = this.stateB;
                NavigationHost navigator = this.navigator;
                Context context = this.context;
                MutableState stateA = this.stateA;
                // A new block is built on every invoke, so repeated clicks each launch a separate
                // coroutine that shares the same two states.
                OpenAppSettings openAppSettings = new OpenAppSettings(navigator, context, stateA, stateB, null);
                CoroutineBuilders.launch(this.scope, null, null, openAppSettings, 3);
                return Unit.INSTANCE;
            }
            default: {
                MutableState stateA = this.stateA;
                MutableState stateB = this.stateB;
                NavigationHost navigator = this.navigator;
                Context context = this.context;
                OpenAppSettingsAction openAppSettingsAction = new OpenAppSettingsAction(navigator, context, stateA, stateB, null);
                CoroutineBuilders.launch(this.scope, null, null, openAppSettingsAction, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
