/*
 * Continuation for CallFlow.emit. It keeps the suspend label and the last result, and on
 * resumption re-enters emit with itself.
 */
package app.pelsanex.ui;

import app.cargo.ui.CallFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitState extends ContinuationImpl {
    public int label;
    public Object result;
    public final CallFlow this$0;

    public FlowEmitState(CallFlow callFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = callFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is kept in result for emit to read after re-entry.
        this.result = obj;
        // Flags the state as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value; the state it resumes from comes from this
        // continuation.
        return this.this$0.emit(null, this);
    }
}
