/*
 * Coroutine continuation for CallFlow.emit: resuming records the result, sets the sign bit of
 * label and calls emit again with a null value and this continuation.
 */
package app.cargo.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallFlow collector;

    public EmitContinuation(CallFlow collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
