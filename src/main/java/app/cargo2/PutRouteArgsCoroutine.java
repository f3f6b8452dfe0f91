/*
 * Writes route arguments into a back stack entry's saved state as a coroutine body. "origin" and
 * "destination" are each set only when the argument is non-null and the key holds nothing yet.
 * Values already stored are kept, such as the ones LocationFilterAction writes into the previous
 * entry before popping back.
 */
package app.cargo2;

import androidx.navigation.NavBackStackEntry;

public final class PutRouteArgsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String origin;
    public final NavBackStackEntry navEntry;
    public final String destination;

    public PutRouteArgsCoroutine(String origin, NavBackStackEntry navEntry, String destination, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.origin = origin;
        this.navEntry = navEntry;
        this.destination = destination;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each create makes a fresh instance that copies the three captured fields and takes the
        // new continuation. The scope value is ignored.
        return new PutRouteArgsCoroutine(this.origin, this.navEntry, this.destination, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every invoke runs the body right away on a new instance, with Unit as the result.
        return ((PutRouteArgsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any write happens.
        kotlin.ResultKt.throwOnFailure(result);
        String originValue = this.origin;
        NavBackStackEntry entry = this.navEntry;
        // Keys that are already filled are never overwritten. For example, if the saved "origin"
        // is "__around_me__" and the argument is "Tehran", the saved value stays.
        if (originValue != null && entry.getSavedStateHandle().get("origin") == null) {
            entry.getSavedStateHandle().set("origin", originValue);
        }
        String destinationValue = this.destination;
        if (destinationValue != null && entry.getSavedStateHandle().get("destination") == null) {
            entry.getSavedStateHandle().set("destination", destinationValue);
        }
        return kotlin.Unit.INSTANCE;
    }
}
