/*
 * Coroutine body that asks ContactReportVM to load one report. create copies the view model and id
 * into a fresh instance bound to the given continuation, and invoke builds that instance and runs
 * invokeSuspend with Unit. invokeSuspend rethrows any failure it was resumed with, then calls
 * viewModel.load(reportId). Nothing in the body suspends, so each run completes in a single pass.
 */
package app.pelsanex.ui;


import com.bt.barex.feature.list.pelsanex.ContactReportVM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadContactReportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactReportVM viewModel;
    public final String reportId;

    public LoadContactReportJob(ContactReportVM contactReportVM,
                                String connectionId,
                                Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        viewModel = contactReportVM;
        reportId = connectionId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadContactReportJob(viewModel, reportId, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        LoadContactReportJob invocation =
                (LoadContactReportJob) create((CoroutineScope) value,
                        (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object tag = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        viewModel.load(reportId);

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
