/*
 * Coroutine body that copies a true value from one Compose state into another. Once the source
 * reads true, the target is set to true; a false source leaves the target untouched, so the target
 * is only ever switched on. create rebinds the same two states to a new continuation, and invoke
 * runs the body at once without suspending.
 */
package app.cargo2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AgreementFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState sourceState;
    public final MutableState targetState;

    public AgreementFlagSetter(MutableState sourceState, MutableState targetState, Continuation continuation) {
        super(2, continuation);
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AgreementFlagSetter(this.sourceState, this.targetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AgreementFlagSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State sourceState = this.sourceState;
        List items = DashboardScreenKt.placeholderItems;
        // The source must hold a non-null Boolean: null fails on unboxing and any other type fails
        // the cast.
        if (((Boolean) sourceState.getValue()).booleanValue()) {
            this.targetState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
