/*
 * Holds resumable state for MyCargoDetailViewModel.refreshCargoDetail. When resumed, invokeSuspend
 * stores the incoming result, sets the sign bit of label and calls refreshCargoDetail again with
 * null and this continuation.
 */
package app.cargo.ui2;

import com.bt.barex.feature.list.myloads.MyCargoDetailViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CargoDetailContinuation extends ContinuationImpl {
    public MyCargoDetailViewModel L$0;
    public int label;
    public Object result;
    public final MyCargoDetailViewModel viewModelRef;

    public CargoDetailContinuation(MyCargoDetailViewModel $receiver, Continuation continuation) {
        super(continuation);
        this.viewModelRef = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR sets only the top bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.viewModelRef.refreshCargoDetail(null, this);
    }
}
