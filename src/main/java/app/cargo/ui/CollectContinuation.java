/*
 * Coroutine continuation for CollectorAdapter.emit: on resume it stores the result, sets the sign
 * bit of label and re-enters emit with a null value and itself.
 */
package app.cargo.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorAdapter collector;

    public CollectContinuation(CollectorAdapter collector, Continuation continuation) {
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
