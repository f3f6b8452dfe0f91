/*
 * Coroutine body that asks the CreateCargoViewModel to load its form schema. invoke makes a fresh
 * job bound to the given continuation and runs its body straight away. So ensureFormSchemaLoaded
 * is called once per invoke, before invoke returns Unit.
 */
package app.cargo.ui;

import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EnsureSchemaLoadedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateCargoViewModel model;

    public EnsureSchemaLoadedJob(CreateCargoViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same model; only the continuation is new.
        final EnsureSchemaLoadedJob ensureSchemaLoadedJob = new EnsureSchemaLoadedJob(this.model, continuation);
        return ensureSchemaLoadedJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EnsureSchemaLoadedJob job = (EnsureSchemaLoadedJob) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed value is a failed Result, so the model is not
        // called in that case.
        kotlin.ResultKt.throwOnFailure(object);
        this.model.ensureFormSchemaLoaded();
        return Unit.INSTANCE;
    }
}
