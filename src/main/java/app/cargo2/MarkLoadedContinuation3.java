/*
 * Continuation object for HomePageViewModel.markLoaded, holding its label, result and a saved
 * HomePageViewModel while that call is suspended.
 */
package app.cargo2;

import com.bt.barex.feature.list.HomePageViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarkLoadedContinuation3 extends ContinuationImpl {
    public HomePageViewModel L$0;
    public int label;
    public Object result;
    public final HomePageViewModel this$0;

    public MarkLoadedContinuation3(HomePageViewModel homePageViewModel, Continuation $super_call_param$1) {
        super($super_call_param$1);
        this.this$0 = homePageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering markLoaded with this same object, marking
        // the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markLoaded(this);
    }
}
