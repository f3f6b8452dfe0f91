/*
 * Zero-argument callback over three MutableState holders: kind 0 writes new values to them, while
 * kind 1 and the default read them as Booleans and return a combined condition.
 */
package app.cargo.ui;

import app.model.CapacityMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateConditionFunction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState modeState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState inputState;

    /**
     * kind comes last, after the three states.
     */
    public StateConditionFunction(androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState inputState, int kind) {
        this.kind = kind;
        this.modeState = modeState;
        this.selectionState = selectionState;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 resets all three states: SINGLE_TRUCK mode, no selection and an empty input.
                CapacityMode mode = CapacityMode.SINGLE_TRUCK;
                this.modeState.setValue(mode);
                this.selectionState.setValue(null);
                this.inputState.setValue("");
                return Unit.INSTANCE;
            case 1:
                // True only when the first two states are true and the third is false: true, true,
                // false gives true, while true, true, true gives false.
                return Boolean.valueOf(((Boolean) this.modeState.getValue()).booleanValue() && ((Boolean) this.selectionState.getValue()).booleanValue() && !((Boolean) this.inputState.getValue()).booleanValue());
            default:
                // Requires all three to be true; each state must hold a Boolean, or the cast or
                // unboxing throws.
                return Boolean.valueOf(((Boolean) this.modeState.getValue()).booleanValue() && ((Boolean) this.selectionState.getValue()).booleanValue() && ((Boolean) this.inputState.getValue()).booleanValue());
        }
    }
}
