/*
 * Coroutine body that pushes a newly chosen PricingModel to the CreateCargoViewModel when it
 * differs from the previous one. invoke builds a fresh job through create and runs invokeSuspend
 * at once. That body never suspends, so any update happens before invoke returns.
 */
package app.cargo.ui;

import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.PricingModel;

public final class PricingModelUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PricingModel current;
    public final PricingModel previous;
    public final CreateCargoViewModel model;

    public PricingModelUpdateJob(PricingModel current, PricingModel previous, CreateCargoViewModel model, Continuation continuation) {
        super(2, continuation);
        this.current = current;
        this.previous = previous;
        this.model = model;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // create carries over both models and the view model, and binds only the new continuation.
        final PricingModel previous = this.previous;
        final CreateCargoViewModel model = this.model;
        return new PricingModelUpdateJob(this.current, previous, model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PricingModelUpdateJob job = (PricingModelUpdateJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        final PricingModel current = this.current;
        // Models are compared by reference. A null current makes no call, and so does a current
        // that is the same as previous; any other pair calls updateFreightPricingModel once with
        // current.
        if (current != null && current != this.previous) {
            this.model.updateFreightPricingModel(current);
        }
        return Unit.INSTANCE;
    }
}
