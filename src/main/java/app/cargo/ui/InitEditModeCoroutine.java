/*
 * Coroutine body that switches a CreateCargoViewModel into edit mode for a given cargo id. It
 * skips the call when there is no id or when the view model already reports EDIT. create builds a
 * fresh instance carrying the same view model and id, and invoke runs that instance's body at
 * once.
 */
package app.cargo.ui;

import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;

public final class InitEditModeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String cargoId;
    public final CreateCargoViewModel viewModel;

    public InitEditModeCoroutine(kotlin.coroutines.Continuation continuation, CreateCargoViewModel viewModel, String cargoId) {
        super(2, continuation);
        this.cargoId = cargoId;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; only the continuation is passed to the new instance.
        return new InitEditModeCoroutine(continuation, this.viewModel, this.cargoId);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        InitEditModeCoroutine initEditModeCoroutine = (InitEditModeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body directly and returns kotlin.Unit.INSTANCE whatever invokeSuspend returns.
        initEditModeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, before any view-model work.
        kotlin.ResultKt.throwOnFailure(obj);
        String cargoId = this.cargoId;
        // Checking the current mode stops a second run with the same id from calling
        // initializeEditMode again once the view model is in EDIT. A null id leaves the mode as it
        // is.
        if (cargoId != null && this.viewModel.getMode().getValue() != CreateCargoMode.EDIT) {
            this.viewModel.initializeEditMode(cargoId);
        }
        return kotlin.Unit.INSTANCE;
    }
}
