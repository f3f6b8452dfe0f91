/*
 * Continuation object for CallStatusCollector.sendStatusUpdate. When resumed, it stores the
 * result, sets the sign bit of label and calls sendStatusUpdate again with null and itself.
 */
package app.pelsanex.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public CallStatusCollector L$0;
    public SubmitSuccess L$1;
    public Object result;
    public int label;
    public final CallStatusCollector target;

    public SuspendWrapper(CallStatusCollector target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // For example, a label of 1 becomes 0x80000001 after the OR.
        this.label |= Integer.MIN_VALUE;
        return target.sendStatusUpdate(null, this);
    }
}
