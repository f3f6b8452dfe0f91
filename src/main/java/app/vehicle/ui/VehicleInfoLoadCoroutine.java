/*
 * Coroutine body that calls VehicleInfoViewModel.load once with the stored forceReload flag.
 */
package app.vehicle.ui;

import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VehicleInfoLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean forceReload;
    public final VehicleInfoViewModel viewModel;

    public VehicleInfoLoadCoroutine(VehicleInfoViewModel viewModel, boolean forceReload, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.forceReload = forceReload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Keeps both viewModel and forceReload, so each copy made for a run loads the same way.
        // The value argument is unused.
        return new VehicleInfoLoadCoroutine(this.viewModel, this.forceReload, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body on a fresh instance at once and returns Unit. The body never suspends, so
        // load has finished when invoke returns.
        VehicleInfoLoadCoroutine vehicleInfoLoadCoroutine = (VehicleInfoLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        vehicleInfoLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // kotlin.ResultKt.throwOnFailure rethrows the exception held in a failed result, so load
        // is not called after a failed resume.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.load(this.forceReload);
        return Unit.INSTANCE;
    }
}
