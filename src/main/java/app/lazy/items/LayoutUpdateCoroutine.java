/*
 * A suspend lambda whose body calls updateItems on a LazyListState with a stored index and count.
 * create copies the three fields into a new instance bound to the given continuation, and invoke
 * builds such an instance and runs its body at once with Unit. ViewportMetrics runs it inside a
 * scroll call with a count of 0.
 */
package app.lazy.items;

import core.Unit;
import coroutines.Continuation;
import kotlin.coroutines.support.CoroutineSingletons;
import continuations.SuspendLambda;
import functions.Function2;
import app.ui.components.UiHelpers;
import gestures.CoroutineScope;

public final class LayoutUpdateCoroutine extends SuspendLambda implements Function2 {
    public final LazyListState host;
    public final int index;
    public final int count;

    public LayoutUpdateCoroutine(LazyListState stickyItemHandler, int i, int i2, Continuation continuation) {
        super(2, continuation);
        host = stickyItemHandler;
        index = i;
        count = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LayoutUpdateCoroutine(host, index, count, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutUpdateCoroutine coroutine = (LayoutUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before the list state is touched.
        UiHelpers.throwOnFailure(obj);
        host.updateItems(index, count);
        return Unit.INSTANCE;
    }
}
