/*
 * Coroutine body that, when a captured count is positive, sets two Compose states to 1 and then
 * runs a callback. It never suspends, so one invocation does at most one reset.
 */
package app.cargo2;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PendingFlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long count;
    public final Function0 onUpdated;
    public final MutableState pageState;
    public final MutableState indexState;

    public PendingFlagUpdater(long count, Function0 onUpdated, MutableState pageState, MutableState indexState, Continuation continuation) {
        super(2, continuation);
        this.count = count;
        this.onUpdated = onUpdated;
        this.pageState = pageState;
        this.indexState = indexState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState pageState = this.pageState;
        MutableState indexState = this.indexState;
        return new PendingFlagUpdater(this.count, this.onUpdated, pageState, indexState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingFlagUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Zero or negative counts skip everything. For example, count 0 leaves both states and the
        // callback untouched, while count 3 sets both states to 1.
        if (this.count > 0L) {
            MutableState pageState = this.pageState;
            List items = DashboardScreenKt.placeholderItems;
            pageState.setValue(1);
            Integer one = 1;
            this.indexState.setValue(one);
            // Both states are written before onUpdated runs, so the callback reads 1 from each of
            // them.
            this.onUpdated.invoke();
        }
        return Unit.INSTANCE;
    }
}
