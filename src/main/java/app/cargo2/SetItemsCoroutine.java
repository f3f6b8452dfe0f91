/*
 * Copies a list into a MutableState as a coroutine body, but only when the list has at least one
 * element. For an empty list, the state keeps whatever items it held before.
 */
package app.cargo2;

import java.util.List;

public final class SetItemsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List items;
    public final androidx.compose.runtime.MutableState itemsState;

    public SetItemsCoroutine(List items, androidx.compose.runtime.MutableState itemsState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.itemsState = itemsState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each create makes a fresh instance with the same list and state but the new
        // continuation. The scope value is ignored.
        return new SetItemsCoroutine(this.items, this.itemsState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every invoke runs the body right away on a new instance, with Unit as the result.
        return ((SetItemsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List list = this.items;
        // For example, an empty list leaves the state unchanged, while a list of three items
        // replaces the state's value with that same list.
        if (!list.isEmpty()) {
            float spacing = CargoScreenComposables.contentSpacing;
            this.itemsState.setValue(list);
        }
        return kotlin.Unit.INSTANCE;
    }
}
