/*
 * Hands a restored vehicle type string to a MyLoadsViewModel from inside a coroutine. invoke
 * creates a fresh instance carrying the same view model and string, then runs its body directly
 * without suspending. A null view model makes the run do nothing; the string is passed on
 * unchecked, null included.
 */
package app.fleet;

import com.bt.barex.feature.list.MyLoadsViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RestoreVehicleTypesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String vehicleType;
    public final MyLoadsViewModel viewModel;

    public RestoreVehicleTypesCoroutine(MyLoadsViewModel myLoadsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = myLoadsViewModel;
        this.vehicleType = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RestoreVehicleTypesCoroutine coroutine =
                (RestoreVehicleTypesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both captured values, so each run sees exactly what the constructor received.
        return new RestoreVehicleTypesCoroutine(this.viewModel, this.vehicleType, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MyLoadsViewModel myLoadsViewModel = this.viewModel;
        // The call is skipped rather than failing when no view model was supplied.
        if (myLoadsViewModel != null) {
            myLoadsViewModel.onVehicleTypesRestored$feature_list_release(this.vehicleType);
        }
        return Unit.INSTANCE;
    }
}
