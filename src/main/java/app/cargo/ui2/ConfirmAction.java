/*
 * Packages a SuccessResult and a one-argument callback as a no-argument action. The cargo id is
 * read from the result's detail each time invoke runs, not at construction, and is then handed to
 * onConfirm.
 */
package app.cargo.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ConfirmAction implements Function0 {

    public final SuccessResult result;

    public final Function1 onConfirm;

    public final int kind;

    /**
     * A null result is stored without complaint and only fails later, when invoke dereferences it.
     */
    public ConfirmAction(final Function1 onConfirm, final SuccessResult result, final int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // Both kinds pass the detail's cargo id to onConfirm. A null detail throws
        // NullPointerException.
        switch(this.kind) {
            case 0: {
                final String value = this.result.getDetail().getId();
                this.onConfirm.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                final String value = this.result.getDetail().getId();
                this.onConfirm.invoke(value);
            }
        }
        return Unit.INSTANCE;
    }
}
