/*
 * Function0 whose selector decides how target is used: selector 0 treats it as a MutableState, and
 * any other selector treats it as an S.e_2 whose i() yields a shared flow.
 */
package app.cargo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueUpdateAction implements Function0 {
    public final boolean flag;
    public final int selector;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                if (!flag) {
                    ((androidx.compose.runtime.MutableState) this.target).setValue(true);
                }
                return Unit.INSTANCE;
            default:
                Unit unit = Unit.INSTANCE;
                // Unit is emitted only when flag is true and i() returns a non-null flow; tryEmit
                // does not suspend, and its result is not checked.
                if (flag) {
                    kotlinx.coroutines.flow.MutableSharedFlow events = ((S.e_2) this.target).i();
                    if (events != null) {
                        events.tryEmit(unit);
                    }
                }
                return unit;
        }
    }

    public ValueUpdateAction(int selector, Object target, boolean flag) {
        this.selector = selector;
        this.flag = flag;
        this.target = target;
    }
}
