/*
 * Carries the view model, a DriverPendingAgreement slot, the last result and a state int across a
 * suspended buildPayload call, which invokeSuspend re-enters with this object.
 */
package app.cargo2;

import com.bt.barex.feature.list.CargoAroundMeViewModel;

import app.model.DriverPendingAgreement;

public final class CargoBuildPayloadContinuation extends O6.c_2 {
    public DriverPendingAgreement payload;
    public Object result;
    public int continuationState;
    public final CargoAroundMeViewModel viewModel;

    public CargoBuildPayloadContinuation(CargoAroundMeViewModel cargoAroundMeViewModel, M6.d_2 continuation) {
        super(continuation);
        this.viewModel = cargoAroundMeViewModel;
    }

    // Stores the result, marks the state as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, and the lower bits of
        // continuationState keep their value.
        this.continuationState |= Integer.MIN_VALUE;
        return viewModel.buildPayload(null, this);
    }
}
