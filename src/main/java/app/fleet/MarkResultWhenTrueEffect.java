/*
 * Coroutine body that copies a true checkedState into resultState once. create binds a new
 * instance to the same two states, and invoke runs the body directly. The body rethrows a failed
 * resume result before reading checkedState. It only ever writes TRUE: when checkedState is false,
 * resultState keeps whatever it already held.
 */
package app.fleet;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MarkResultWhenTrueEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState checkedState;
    public final MutableState resultState;

    public MarkResultWhenTrueEffect(MutableState checkedState, MutableState resultState, Continuation continuation) {
        super(2, continuation);
        this.checkedState = checkedState;
        this.resultState = resultState;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkResultWhenTrueEffect(this.checkedState, this.resultState, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        MarkResultWhenTrueEffect markResultWhenTrueEffect = (MarkResultWhenTrueEffect) create((CoroutineScope) scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        markResultWhenTrueEffect.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // checkedState must hold a non-null Boolean. A null makes booleanValue() throw
        // NullPointerException, and any other type throws ClassCastException.
        if (((Boolean) this.checkedState.getValue()).booleanValue()) {
            this.resultState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
