package app.vehicle.ui;

import app.ui4.e2_2;

import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for one plate letter. It resets formState to 0, passes the letter to the view
 * model, and then hands ResetStateCoroutine to scope.
 */
public final class PlateLetterSubmit implements Function0 {
    public final E0.a_2 formState;
    public final VehicleInfoViewModel viewModel;
    public final String plateLetter;
    public final h7.v_2 scope;
    public final e2_2 messageState;
    public final u0.p_2 dialogAction;
    public final d0.a0_2 errorState;


    public PlateLetterSubmit(E0.a_2 formState, VehicleInfoViewModel viewModel, String plateLetter, h7.v_2 scope,
            e2_2 messageState, u0.p_2 dialogAction, d0.a0_2 errorState) {
        this.formState = formState;
        this.viewModel = viewModel;
        this.plateLetter = plateLetter;
        this.scope = scope;
        this.messageState = messageState;
        this.dialogAction = dialogAction;
        this.errorState = errorState;
    }

    @Override
    public Object invoke() {
        this.formState.a(0);
        this.viewModel.onPlateLetterChanged(this.plateLetter);
        // The coroutine is started last, after the form and view model updates; it carries only
        // the three state holders.
        h7.x_2.x(
                this.scope,
                null,
                null,
                new ResetStateCoroutine(this.messageState, this.dialogAction, this.errorState, null),
                3
        );
        return Unit.INSTANCE;
    }
}
