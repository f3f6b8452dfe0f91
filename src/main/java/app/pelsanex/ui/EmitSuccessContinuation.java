/*
 * Holds the suspended state of ContactReportVM.emitSuccess between resumptions; resuming stores
 * the result, marks stateBits and calls emitSuccess again with this object.
 */
package app.pelsanex.ui;

import com.bt.barex.feature.list.pelsanex.ContactReportVM;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuccessContinuation extends ContinuationImpl {

    public final ContactReportVM this$0;
    public int stateBits;

    public Object result;

    public ContactReportVM L$0;

    public EmitSuccessContinuation(ContactReportVM contactReportVM, Continuation continuation) {
        super(continuation);
        this.this$0 = contactReportVM;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateBits while keeping any lower bits, then re-enters emitSuccess
        // with null arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.emitSuccess(null, null, this);
    }
}
