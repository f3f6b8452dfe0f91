/*
 * Coroutine body that asks DeliveryOutcomeVM to load data for one agreement number each time it
 * runs, with no guard on the input. create rebinds the captured view model and number to a new
 * continuation, and invoke builds such an instance and runs its body straight away with Unit.
 */
package app.pelsanex.ui;

import com.bt.barex.feature.list.pelsanex.DeliveryOutcomeVM;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeliveryOutcomeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $agreementNumber;

    public final DeliveryOutcomeVM $viewModel;

    public DeliveryOutcomeLoader(DeliveryOutcomeVM deliveryOutcomeVM, String agreementNumber, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = deliveryOutcomeVM;
        this.$agreementNumber = agreementNumber;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeliveryOutcomeLoader(this.$viewModel, this.$agreementNumber, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeliveryOutcomeLoader loader = (DeliveryOutcomeLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before load is reached.
        kotlin.ResultKt.throwOnFailure($result);
        // Called on every run, unlike CallDetailsLoader, which checks its token first.
        this.$viewModel.load(this.$agreementNumber);
        return Unit.INSTANCE;
    }
}
