/*
 * Function0 that changes one MutableState and may call a second Function0, with selector choosing
 * between two behaviors. Selectors 0 to 3 write false and then call onNonZero. Selector 4, and
 * every other value, treats the state as an Int that counts down by one on each call.
 */
package app.cargo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int selector;
    public final Function0 onNonZero;
    public final androidx.compose.runtime.MutableState state;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // false is written before onNonZero runs, so the callback already sees the cleared
                // state.
                state.setValue(false);
                onNonZero.invoke();
                return Unit.INSTANCE;
            case 1:
                state.setValue(false);
                onNonZero.invoke();
                return Unit.INSTANCE;
            case 2:
                state.setValue(false);
                onNonZero.invoke();
                return Unit.INSTANCE;
            case 3:
                state.setValue(false);
                onNonZero.invoke();
                return Unit.INSTANCE;
            case 4:
                // Counts down one step per call: 2 becomes 1, and 1 becomes 0. At 0 the state
                // stays 0 and onNonZero is invoked, and any other value is left as it is.
                final int intValue = ((Number) state.getValue()).intValue();
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            state.setValue(1);
                        }
                    } else {
                        state.setValue(0);
                    }
                } else {
                    onNonZero.invoke();
                }
                return Unit.INSTANCE;
            default:
                final int intValue2 = ((Number) state.getValue()).intValue();
                if (intValue2 != 0) {
                    if (intValue2 != 1) {
                        if (intValue2 == 2) {
                            state.setValue(1);
                        }
                    } else {
                        state.setValue(0);
                    }
                } else {
                    onNonZero.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public ToggleStateAction(Function0 onNonZero, androidx.compose.runtime.MutableState state, int selector) {
        this.selector = selector;
        this.onNonZero = onNonZero;
        this.state = state;
    }
}
