/*
 * Coroutine body that runs onValid once when a count state is nonzero and a captured text is
 * non-empty. create carries the text, callback and state into a new instance for the given
 * continuation, and invoke runs it without suspending.
 */
package app.cargo2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TriggerIfValidCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onValid;
    public final String text;
    public final MutableState countState;

    public TriggerIfValidCoroutine(String text, Function0 onValid, MutableState countState, Continuation continuation) {
        super(2, continuation);
        this.onValid = onValid;
        this.text = text;
        this.countState = countState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function0 onValid = this.onValid;
        return new TriggerIfValidCoroutine(this.text, onValid, this.countState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TriggerIfValidCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both conditions must hold: count 2 with text "" skips, count 0 with "abc" skips, and
        // count 2 with "abc" calls onValid. A null text would throw on length.
        if (DashboardScreenKt.readCount(this.countState) != 0 && this.text.length() > 0) {
            this.onValid.invoke();
        }
        return Unit.INSTANCE;
    }
}
