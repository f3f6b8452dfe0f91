/*
 * Keeps the suspended state of HomeAgreedLoadViewModel.markLoaded across resumptions, and on
 * resume calls markLoaded again with this same frame as its continuation.
 */
package app.cargo2;

import com.bt.barex.feature.list.HomeAgreedLoadViewModel;

public final class MarkLoadedContinuation2 extends O6.c_2 {
    public HomeAgreedLoadViewModel agreementModel;
    public final HomeAgreedLoadViewModel model;
    public Object result;
    public int resumeState;

    public MarkLoadedContinuation2(HomeAgreedLoadViewModel homeAgreedLoadViewModel, M6.d_2 continuation) {
        super(continuation);
        this.model = homeAgreedLoadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resumeState before re-entry, and the other bits are kept.
        this.resumeState |= Integer.MIN_VALUE;
        return this.model.markLoaded(this);
    }
}
