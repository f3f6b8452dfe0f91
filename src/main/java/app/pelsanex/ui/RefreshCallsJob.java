/*
 * Coroutine body that refreshes two lists once. After rethrowing any failure it was resumed with,
 * it writes a debug log line under the PelsaNexScreen tag. It then calls invalidateAndRefresh on
 * the calls model and on the loads model, in that order. create copies both models into a fresh
 * instance per run, and invoke builds one and runs its body with Unit; nothing here suspends.
 */
package app.pelsanex.ui;

import android.util.Log;


import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel;
import com.bt.barex.feature.list.myloads.MyLoadsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCallsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PelsaNexViewModel callsModel;
    public final MyLoadsViewModel loadsModel;

    public RefreshCallsJob(PelsaNexViewModel pelsaNexViewModel,
                           MyLoadsViewModel myLoadsViewModel,
                           Continuation continuation) {
        super(2, continuation);
        callsModel = pelsaNexViewModel;
        loadsModel = myLoadsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshCallsJob(callsModel, loadsModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        RefreshCallsJob invocation =
                (RefreshCallsJob) create((CoroutineScope) value,
                        (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, and invoke always returns Unit.
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        Log.d("PelsaNexScreen", "Entering PelsaNexScreen - refresh calls + my cargos once");
        callsModel.invalidateAndRefresh();
        loadsModel.invalidateAndRefresh();

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
