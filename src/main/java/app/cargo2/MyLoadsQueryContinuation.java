/*
 * Continuation state for the suspending buildQuery call on MyLoadsViewModel, holding the resume
 * result and the label.
 */
package app.cargo2;

import request.CargoFilterRequest;
import com.bt.barex.feature.list.MyLoadsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MyLoadsQueryContinuation extends ContinuationImpl {
    public CargoFilterRequest cursor;
    public Object result;
    public int labelState;
    public final MyLoadsViewModel model;
    public MyLoadsViewModel viewModel;

    public MyLoadsQueryContinuation(MyLoadsViewModel myLoadsViewModel, Continuation continuation) {
        super(continuation);
        this.model = myLoadsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on the label before buildQuery is re-entered with this same
        // continuation and a first argument of 0.
        this.labelState |= Integer.MIN_VALUE;
        return this.model.buildQuery(0, this);
    }
}
