package app.vehicle.ui;

import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel;

import E0.a_2;

import app.model.TruckType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for one truck type. All of its targets are fixed when the handler is created.
 */
public final class TruckTypeSelectAction implements Function0 {
    public final d0.a0_2 bodyTypeState;
    public final d0.a0_2 expandedState;
    public final VehicleInfoViewModel viewModel;
    public final TruckType truckType;
    public final a_2 stepper;

    public TruckTypeSelectAction(a_2 stepper, VehicleInfoViewModel viewModel, TruckType truckType, d0.a0_2 bodyTypeState, d0.a0_2 expandedState) {
        this.stepper = stepper;
        this.viewModel = viewModel;
        this.truckType = truckType;
        this.bodyTypeState = bodyTypeState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        this.stepper.a(0);
        this.viewModel.onTruckTypeSelected(this.truckType.id);
        this.bodyTypeState.setValue(MidaRexStatus.BODY_TYPE);
        VehicleInfoScreen.setExpanded(this.expandedState, false);
        return Unit.INSTANCE;
    }
}
