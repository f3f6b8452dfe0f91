/*
 * Suspend lambda that maps each DriverCall it receives to a cargo detail model through
 * ScreenComposables.toCargoDetailModel, returning the result without suspending.
 */
package app.pelsanex.ui;

import app.model.DriverCall;
import app.ui3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CallStateCollector extends SuspendLambda implements Function2 {
    public Object L$0;

    public CallStateCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance that keeps its own DriverCall in L$0, so separate
        // calls do not share the argument.
        CallStateCollector callStateCollector = new CallStateCollector(2, continuation);
        callStateCollector.L$0 = obj;
        return callStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CallStateCollector) create((DriverCall) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is passed to w5.d_2.R before L$0 is read.
        w5.d_2.R(obj);
        // If L$0 holds anything other than a DriverCall, this cast throws ClassCastException.
        return ScreenComposables.toCargoDetailModel((DriverCall) this.L$0);
    }
}
