/*
 * Wraps VehicleInfoScreen.applyFieldState as a no-argument callback that carries an enabled flag,
 * a confirm callback and three state holders. Each of the three kind branches makes the same call
 * with the same fields and returns Unit, so the value of kind does not change the outcome.
 */
package app.vehicle.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FieldStateAction implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState nameState;
    /**
     * Handed on to applyFieldState together with enabled. Whether it runs is decided there, not in
     * this class.
     */
    public final Function0 onConfirm;
    public final androidx.compose.runtime.MutableState phoneState;
    public final androidx.compose.runtime.MutableState codeState;

    public FieldStateAction(boolean enabled, Function0 onConfirm, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState phoneState, androidx.compose.runtime.MutableState codeState, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.codeState = codeState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VehicleInfoScreen.applyFieldState(this.enabled, this.onConfirm, this.nameState, this.phoneState, this.codeState);
                return Unit.INSTANCE;
            case 1:
                VehicleInfoScreen.applyFieldState(this.enabled, this.onConfirm, this.nameState, this.phoneState, this.codeState);
                return Unit.INSTANCE;
            default:
                VehicleInfoScreen.applyFieldState(this.enabled, this.onConfirm, this.nameState, this.phoneState, this.codeState);
                return Unit.INSTANCE;
        }
    }
}
