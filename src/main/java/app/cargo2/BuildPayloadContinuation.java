/*
 * Holds the suspended state of HomeAgreedLoadViewModel.buildPayload between resumptions, including
 * a pending DriverPendingAgreement, and on resume calls buildPayload again with itself as the
 * continuation.
 */
package app.cargo2;

import com.bt.barex.feature.list.HomeAgreedLoadViewModel;

import app.model.DriverPendingAgreement;

public final class BuildPayloadContinuation extends O6.c_2 {
    public DriverPendingAgreement payloadOwner;
    public final HomeAgreedLoadViewModel model;
    public Object result;
    public int resumeState;

    public BuildPayloadContinuation(HomeAgreedLoadViewModel homeAgreedLoadViewModel, M6.d_2 continuation) {
        super(continuation);
        this.model = homeAgreedLoadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resumeState on each resume and leaves the other bits as they were.
        this.resumeState |= Integer.MIN_VALUE;
        // Passes null as the first argument and this frame as the continuation, and returns
        // buildPayload's result unchanged.
        return this.model.buildPayload(null, this);
    }
}
