/*
 * Wraps a one-argument callback and a MyCargoItem as a no-argument function. invoke passes the
 * stored item to the callback and returns Unit, and every kind value takes that same path.
 */
package app.cargo.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 flag;
    public final MyCargoItem result;

    public CallbackInvoker(Function1 owner, MyCargoItem field, int kind) {
        this.kind = kind;
        this.flag = owner;
        this.result = field;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flag.invoke(this.result);
                break;
            default:
                this.flag.invoke(this.result);
        }

        return Unit.INSTANCE;
    }
}
