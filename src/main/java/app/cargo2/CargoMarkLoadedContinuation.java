/*
 * Holds the state for a suspended markLoaded call on the view model in model. On invokeSuspend it
 * records the result and calls markLoaded again with itself.
 */
package app.cargo2;

import com.bt.barex.feature.list.CargoAroundMeViewModel;

public final class CargoMarkLoadedContinuation extends O6.c_2 {
    /**
     * Not set by the constructor, so it stays null until something assigns it; invokeSuspend uses
     * model instead.
     */
    public CargoAroundMeViewModel viewModel;
    public Object result;
    public int continuationState;
    public final CargoAroundMeViewModel model;

    public CargoMarkLoadedContinuation(CargoAroundMeViewModel cargoAroundMeViewModel, M6.d_2 continuation) {
        super(continuation);
        this.model = cargoAroundMeViewModel;
    }

    // Stores the result, marks the state as resumed and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.model.markLoaded(this);
    }
}
