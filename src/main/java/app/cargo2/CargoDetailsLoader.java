/*
 * Coroutine body that asks CargoDetailsViewModel to load one cargo by its id. invoke builds a
 * fresh instance through create, carrying the same view model and id, then runs invokeSuspend,
 * which finishes without suspending and returns Unit.
 */
package app.cargo2;

import com.bt.barex.feature.list.CargoDetailsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CargoDetailsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String cargoId;
    public final CargoDetailsViewModel viewModel;

    public CargoDetailsLoader(CargoDetailsViewModel cargoDetailsViewModel, String cargoId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cargoDetailsViewModel;
        this.cargoId = cargoId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CargoDetailsLoader(this.viewModel, this.cargoId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CargoDetailsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any loading starts.
        ResultKt.throwOnFailure(obj);
        this.viewModel.loadCargoDetails(this.cargoId);
        return Unit.INSTANCE;
    }
}
