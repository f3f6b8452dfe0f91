package app.cargo.ui;

import app.ui.components.UiHelpers;
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;

public final class InitEditModeCoroutine extends O6.i implements V6.e_2 {
    public final String cargoId;
    public final CreateCargoViewModel viewModel;

    public InitEditModeCoroutine(M6.d_2 continuation, CreateCargoViewModel viewModel, String cargoId) {
        super(2, continuation);
        this.cargoId = cargoId;
        this.viewModel = viewModel;
    }

    @Override
    public final M6.d_2 create(Object obj, M6.d_2 continuation) {
        // Each run gets a fresh instance bound to the same view model and cargo id.
        return new InitEditModeCoroutine(continuation, this.viewModel, this.cargoId);
    }

    @Override // V6.e_2
    public final Object invoke(Object obj, Object obj2) {
        InitEditModeCoroutine initEditModeCoroutine = (InitEditModeCoroutine) create((h7.v_2) obj, (M6.d_2) obj2);
        I6.G_2 unit = I6.G_2.a;
        // Runs the body directly and returns I6.G_2.a whatever invokeSuspend returns.
        initEditModeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N6.a_2 coroutineSingletons = N6.a_2.COROUTINE_SUSPENDED;
        UiHelpers.R(obj);
        String cargoId = this.cargoId;
        // Does nothing for a null cargo id or when the view model already reports EDIT mode, so an
        // existing edit session is not initialized again.
        if (cargoId != null && this.viewModel.getMode().getValue() != CreateCargoMode.EDIT) {
            this.viewModel.initializeEditMode(cargoId);
        }
        return I6.G_2.a;
    }
}
