/*
 * Click handler that starts a coroutine on the captured scope using the captured navigator and
 * three mutable states. Variant 0 launches a ResetStateCoroutine, and any other variant launches a
 * ResetStateAction from app.cargo2. Both are built with the navigator followed by stateA, stateB
 * and stateC. invoke returns Unit right after handing the block to CoroutineBuilders.launch, and
 * each call builds and launches a fresh block.
 */
package app.fleet;

import app.ui4.NavigationHost;
import app.cargo2.ResetStateAction;
import androidx.compose.runtime.MutableState;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchStateTask implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final CoroutineScope scope;
    public final NavigationHost navigator;

    /**
     * The constructor takes scope first and variant last, while the coroutine classes take only
     * the navigator and the states. All three states share one type, so passing them in a
     * different order compiles but swaps their roles in the launched block.
     */
    public LaunchStateTask(CoroutineScope scope, NavigationHost navigator, MutableState stateA, MutableState stateB, MutableState stateC, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.navigator = navigator;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override 
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState stateB = this.stateB;
                MutableState stateC = this.stateC;
                NavigationHost navigator = this.navigator;
                MutableState stateA = this.stateA;
                ResetStateCoroutine resetStateCoroutine = new ResetStateCoroutine(navigator, stateA, stateB, stateC, null);
                CoroutineBuilders.launch(this.scope, null, null, resetStateCoroutine, 3);
                return Unit.INSTANCE;
            }
            default: {
                MutableState stateA = this.stateA;
                MutableState stateB = this.stateB;
                MutableState stateC = this.stateC;
                NavigationHost navigator = this.navigator;
                ResetStateAction resetStateAction = new ResetStateAction(navigator, stateA, stateB, stateC, null);
                CoroutineBuilders.launch(this.scope, null, null, resetStateAction, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
