/*
 * Coroutine body that asks CallDetailsViewModel to load one call's details again, but only when
 * refreshToken is positive. create copies the captured token, view model and callId into a new
 * instance bound to the given continuation, and invoke builds that instance and runs its body at
 * once with Unit.
 */
package app.pelsanex.ui;

import com.bt.barex.feature.list.pelsanex.CallDetailsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallDetailsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $callId;

    public final long $refreshToken;

    public final CallDetailsViewModel $viewModel;

    /**
     * super(2, ...) declares the two-argument arity that invoke expects: a CoroutineScope and a
     * Continuation.
     */
    public CallDetailsLoader(long refreshToken, CallDetailsViewModel callDetailsViewModel, String callId, Continuation continuation) {
        super(2, continuation);
        this.$refreshToken = refreshToken;
        this.$viewModel = callDetailsViewModel;
        this.$callId = callId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallDetailsLoader(this.$refreshToken, this.$viewModel, this.$callId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallDetailsLoader loader = (CallDetailsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any load is attempted.
        kotlin.ResultKt.throwOnFailure($result);
        // Zero or negative tokens skip the load: token 0 does nothing, token 3 calls load(callId,
        // true).
        if (this.$refreshToken > 0) {
            this.$viewModel.load(this.$callId, true);
        }
        return Unit.INSTANCE;
    }
}
