/*
 * Adapts a Function1 into a Function0: each invoke calls callback with the stored
 * BodyRequirementDraft and returns Unit.
 */
package app.cargo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.BodyRequirementDraft;

public final class PassthroughInvokeAction implements Function0 {
    public final int selector;
    public final Function1 callback;
    public final BodyRequirementDraft cargo;

    @Override
    public final Object invoke() {
        // Both branches are the same, so any selector gives one callback call with cargo.
        switch (selector) {
            case 0:
                this.callback.invoke(this.cargo);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.cargo);
                return Unit.INSTANCE;
        }
    }

    public PassthroughInvokeAction(Function1 callback, BodyRequirementDraft cargo, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.cargo = cargo;
    }
}
