/*
 * Keeps the suspended state of HomePageViewModel.buildPayloadFromHomeApi across resumptions,
 * including a pending HomePendingAgreementItem, and on resume calls that method again with itself
 * as the continuation.
 */
package app.cargo2;

import com.bt.barex.feature.list.HomePageViewModel;

import app.model.HomePendingAgreementItem;

public final class HomePayloadContinuation extends O6.c_2 {
    public HomePendingAgreementItem payloadOwner;
    public final HomePageViewModel model;
    public Object result;
    public int resumeState;

    public HomePayloadContinuation(HomePageViewModel homePageViewModel, M6.d_2 continuation) {
        super(continuation);
        this.model = homePageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resumeState and keeps the other bits.
        this.resumeState |= Integer.MIN_VALUE;
        return this.model.buildPayloadFromHomeApi(null, this);
    }
}
