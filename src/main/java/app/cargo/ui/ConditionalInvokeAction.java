/*
 * Wraps a Function0 so that a click runs it only under a fixed condition chosen by selector and
 * flag, both set once in the constructor. Selectors 0 through 10 all behave alike and run the
 * action only while flag is false. Every other selector, negative ones included, runs it only
 * while flag is true, and each branch returns Unit whether or not the action ran.
 */
package app.cargo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeAction implements Function0 {
    public final boolean flag;
    public final int selector;
    public final Function0 action;

    @Override
    public final Object invoke() {
        // Example: selector 0 with flag true does nothing, and selector 0 with flag false calls
        // action once.
        switch (selector) {
            case 0:
                if (!flag) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!flag) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!flag) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (!flag) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (!flag) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                if (!flag) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                if (!flag) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                if (!flag) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                if (!flag) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                if (!flag) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                if (!flag) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            // The test is inverted here: selector 11 with flag true calls action, and with flag
            // false skips it.
            default:
                if (flag) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public ConditionalInvokeAction(boolean flag2, int selector, Function0 action) {
        this.selector = selector;
        this.flag = flag2;
        this.action = action;
    }
}
