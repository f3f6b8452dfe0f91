/*
 * Coroutine body that hands one captured flag, whether agreements are pending, to two view models
 * in turn. invoke casts its arguments, builds a fresh copy through create with the same three
 * captured values, and runs that copy's invokeSuspend with Unit. The body has no suspension point,
 * so one call finishes it and returns Unit.
 */
package app.cargo2;

import com.bt.barex.feature.list.CargoAroundMeViewModel;
import com.bt.barex.feature.list.HomeAgreedLoadViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class AgreementsAvailabilityUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeAgreedLoadViewModel $agreedLoadModel;
    public final CargoAroundMeViewModel $cargoModel;
    public final boolean $hasPendingAgreements;

    public AgreementsAvailabilityUpdate(HomeAgreedLoadViewModel $agreedLoadModel, boolean $hasPendingAgreements, CargoAroundMeViewModel $cargoModel, Continuation $super_call_param$1) {
        // Arity 2 matches Function2: a CoroutineScope receiver and the completion continuation.
        super(2, $super_call_param$1);
        this.$agreedLoadModel = $agreedLoadModel;
        this.$hasPendingAgreements = $hasPendingAgreements;
        this.$cargoModel = $cargoModel;
    }

    @Override
    public final Continuation create(Object $value, Continuation $completion) {
        return new AgreementsAvailabilityUpdate(this.$agreedLoadModel, this.$hasPendingAgreements, this.$cargoModel, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AgreementsAvailabilityUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result holds a failure, so neither model is told anything in
        // that case.
        kotlin.ResultKt.throwOnFailure($result);
        // The agreed-load model is told first; if it throws, the cargo model is never told.
        this.$agreedLoadModel.onPendingAgreementsAvailability(this.$hasPendingAgreements);
        this.$cargoModel.onPendingAgreementsAvailability(this.$hasPendingAgreements);
        return Unit.INSTANCE;
    }
}
