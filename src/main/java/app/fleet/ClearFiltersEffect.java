/*
 * Coroutine body that calls clearAllFilters on a MyLoadsViewModel once when it runs. create builds
 * a fresh instance bound to the same view model for each launch, and invoke creates one and runs
 * its body directly. invokeSuspend rethrows a failed resume result before touching the view model,
 * so a failure never reaches clearAllFilters.
 */
package app.fleet;

import com.bt.barex.feature.list.MyLoadsViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearFiltersEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyLoadsViewModel viewModel;

    public ClearFiltersEffect(MyLoadsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearFiltersEffect(this.viewModel, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        ClearFiltersEffect clearFiltersEffect = (ClearFiltersEffect) create((CoroutineScope) scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        clearFiltersEffect.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.clearAllFilters();
        return Unit.INSTANCE;
    }
}
