/*
 * Click handler for one truck type. It calls E0.HapticFeedbacks.a with the stored HapticFeedback,
 * reports the type's id to the view model, sets the step state to BODY_TYPE and passes false to
 * VehicleInfoScreen.setExpanded.
 */
package app.vehicle.ui;

import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import app.model.TruckType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TruckTypeSelectAction implements Function0 {
    public final androidx.compose.runtime.MutableState bodyTypeState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final VehicleInfoViewModel viewModel;
    public final TruckType truckType;
    public final HapticFeedback stepper;

    public TruckTypeSelectAction(HapticFeedback stepper, VehicleInfoViewModel viewModel, TruckType truckType, androidx.compose.runtime.MutableState bodyTypeState, androidx.compose.runtime.MutableState expandedState) {
        this.stepper = stepper;
        this.viewModel = viewModel;
        this.truckType = truckType;
        this.bodyTypeState = bodyTypeState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        E0.HapticFeedbacks.a(this.stepper, 0);
        // Only the id is sent, not the TruckType object. The view model is told before the step
        // changes, so the selection is already reported when BODY_TYPE is set.
        this.viewModel.onTruckTypeSelected(this.truckType.getId());
        this.bodyTypeState.setValue(VehicleInfoStep.BODY_TYPE);
        VehicleInfoScreen.setExpanded(this.expandedState, false);
        return Unit.INSTANCE;
    }
}
